/*
 * Binds fragment_my_apps to typed fields. inflate produces the root and calls bind, which fetches
 * the amsMyApp child and keeps it with the root, so the fragment has one object for the screen's
 * view and its app list.
 */
package app.bluemoononlinestore.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bluemoononlinestore.android.R;

import com.appmysite.baselibrary.custompost.AMSMyAppsComposeView;

/** The view binding of fragment_my_apps.xml. */
public final class FragmentMyAppsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AMSMyAppsComposeView amsMyApp;

    private FragmentMyAppsBinding(LinearLayout rootView, AMSMyAppsComposeView amsMyApp) {
        this.rootView = rootView;
        this.amsMyApp = amsMyApp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is attached only below, when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_my_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyAppsBinding bind(View rootView) {
        AMSMyAppsComposeView amsMyApp = ViewBindings.findChildViewById(rootView, R.id.amsMyApp);
        // The lookup returns null when the layout has no amsMyApp, and bind then stops with the
        // resource name in the message.
        if (amsMyApp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amsMyApp));
        }
        // The root is cast to LinearLayout, so the layout's top element must be one.
        return new FragmentMyAppsBinding((LinearLayout) rootView, amsMyApp);
    }
}
