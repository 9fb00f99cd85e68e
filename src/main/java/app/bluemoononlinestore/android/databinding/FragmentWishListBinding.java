/*
 * Binds fragment_wish_list. inflate builds the views and delegates to bind, which finds
 * amsProductListComposeView and stores it beside the root, so the wishlist screen shows its
 * products in the same list view type as the product list screen.
 */
package app.bluemoononlinestore.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bluemoononlinestore.android.R;

import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

/** The view binding of fragment_wish_list.xml. */
public final class FragmentWishListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSProductListComposeView amsProductListComposeView;

    private FragmentWishListBinding(LinearLayout rootView, AMSProductListComposeView amsProductListComposeView) {
        this.rootView = rootView;
        this.amsProductListComposeView = amsProductListComposeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWishListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root stays detached while inflating; it joins parent below only on request, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWishListBinding bind(View rootView) {
        AMSProductListComposeView amsProductListComposeView = ViewBindings.findChildViewById(rootView, R.id.amsProductListComposeView);
        // The lookup finds nothing when the layout lacks the id, and bind then throws, naming that
        // id's resource.
        if (amsProductListComposeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amsProductListComposeView));
        }
        // The cast requires a LinearLayout at the root of the layout.
        return new FragmentWishListBinding((LinearLayout) rootView, amsProductListComposeView);
    }
}
