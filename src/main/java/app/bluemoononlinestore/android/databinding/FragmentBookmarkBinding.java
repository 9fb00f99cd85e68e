/*
 * Wraps the inflated fragment_bookmark layout in one object. inflate builds the view tree and
 * passes its root to bind, which finds the postView child and keeps it beside the root, so callers
 * reach both without looking them up again.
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

/** The view binding of fragment_bookmark.xml. */
public final class FragmentBookmarkBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSPostListComposeView postView;

    private FragmentBookmarkBinding(LinearLayout rootView, AMSPostListComposeView postView) {
        this.rootView = rootView;
        this.postView = postView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the root gets layout params from parent without
        // being added; it is added below only when attachToParent is true, and parent must then
        // not be null.
        View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBookmarkBinding bind(View rootView) {
        AMSPostListComposeView postView = ViewBindings.findChildViewById(rootView, R.id.postView);
        // A layout without postView fails here, with the id's resource name in the message,
        // instead of leaving a null field for later.
        if (postView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.postView));
        }
        return new FragmentBookmarkBinding((LinearLayout) rootView, postView);
    }
}
