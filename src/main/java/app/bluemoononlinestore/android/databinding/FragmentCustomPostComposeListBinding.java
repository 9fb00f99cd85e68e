/*
 * Binds fragment_custom_post_compose_list. inflate makes the views and forwards the root to bind,
 * and bind pairs that root with its postView child. Both stay fixed for the binding's lifetime,
 * since the fields are final.
 */
package app.bluemoononlinestore.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bluemoononlinestore.android.R;

import com.appmysite.baselibrary.custompost.AMSPostListComposeView;

/** The view binding of fragment_custom_post_compose_list.xml. */
public final class FragmentCustomPostComposeListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSPostListComposeView postView;

    private FragmentCustomPostComposeListBinding(LinearLayout rootView, AMSPostListComposeView postView) {
        this.rootView = rootView;
        this.postView = postView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCustomPostComposeListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off, then added by hand only if the caller asked, so the root
        // is never added twice.
        View root = inflater.inflate(R.layout.fragment_custom_post_compose_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCustomPostComposeListBinding bind(View rootView) {
        AMSPostListComposeView postView = ViewBindings.findChildViewById(rootView, R.id.postView);
        // The required postView must be among the root's descendants; if it is absent, the
        // NullPointerException names the resource.
        if (postView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.postView));
        }
        return new FragmentCustomPostComposeListBinding((LinearLayout) rootView, postView);
    }
}
