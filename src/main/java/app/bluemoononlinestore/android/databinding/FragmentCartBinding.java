/*
 * Wraps fragment_cart's inflated views. inflate creates the tree and hands its root to bind, which
 * requires the amsTitleBar child and stores it beside the root LinearLayout.
 */
package app.bluemoononlinestore.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bluemoononlinestore.android.R;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** The view binding of fragment_cart.xml. */
public final class FragmentCartBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSTitleBar amsTitleBar;

    private FragmentCartBinding(LinearLayout rootView, AMSTitleBar amsTitleBar) {
        this.rootView = rootView;
        this.amsTitleBar = amsTitleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; the explicit addView below
        // attaches it instead, and only on request.
        View root = inflater.inflate(R.layout.fragment_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCartBinding bind(View rootView) {
        AMSTitleBar amsTitleBar = ViewBindings.findChildViewById(rootView, R.id.amsTitleBar);
        // Fails early, naming the missing id, when the layout has no amsTitleBar.
        if (amsTitleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amsTitleBar));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new FragmentCartBinding((LinearLayout) rootView, amsTitleBar);
    }
}
