/*
 * Wraps the views of fragment_product_list_compose. inflate creates the tree and calls bind, which
 * locates amsProductListComposeView under the root and keeps it with the root, so the fragment can
 * use the root as its view and the product list through one field.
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

/** The view binding of fragment_product_list_compose.xml. */
public final class FragmentProductListComposeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSProductListComposeView amsProductListComposeView;

    private FragmentProductListComposeBinding(LinearLayout rootView, AMSProductListComposeView amsProductListComposeView) {
        this.rootView = rootView;
        this.amsProductListComposeView = amsProductListComposeView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProductListComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation even if a parent is given; when attachToParent is true the
        // root is added below, and parent must then not be null.
        View root = inflater.inflate(R.layout.fragment_product_list_compose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductListComposeBinding bind(View rootView) {
        AMSProductListComposeView amsProductListComposeView = ViewBindings.findChildViewById(rootView, R.id.amsProductListComposeView);
        // Null means the layout has no amsProductListComposeView; bind throws with the resource
        // name rather than return an incomplete binding.
        if (amsProductListComposeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amsProductListComposeView));
        }
        // Throws ClassCastException unless the root is a LinearLayout.
        return new FragmentProductListComposeBinding((LinearLayout) rootView, amsProductListComposeView);
    }
}
