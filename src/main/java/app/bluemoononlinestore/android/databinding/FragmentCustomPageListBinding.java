/*
 * Holds the views of fragment_custom_page_list. inflate turns the layout into views and calls
 * bind, which looks up amsPageListView under the root and fails unless it is found. The fragment
 * then uses getRoot as its view and amsPageListView for the page list.
 */
package app.bluemoononlinestore.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bluemoononlinestore.android.R;

import com.appmysite.baselibrary.custompost.AMSPageListView;

/** The view binding of fragment_custom_page_list.xml. */
public final class FragmentCustomPageListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSPageListView amsPageListView;

    private FragmentCustomPageListBinding(LinearLayout rootView, AMSPageListView amsPageListView) {
        this.rootView = rootView;
        this.amsPageListView = amsPageListView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCustomPageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent may be null; with true, parent receives the root
        // through addView and must exist.
        View root = inflater.inflate(R.layout.fragment_custom_page_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCustomPageListBinding bind(View rootView) {
        AMSPageListView amsPageListView = ViewBindings.findChildViewById(rootView, R.id.amsPageListView);
        // A null lookup means the layout lacks this id, so bind throws with its resource name
        // instead of building a half-filled binding.
        if (amsPageListView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amsPageListView));
        }
        return new FragmentCustomPageListBinding((LinearLayout) rootView, amsPageListView);
    }
}
