/*
 * Binds fragment_payments. inflate inflates the layout and calls bind, which fetches the
 * tvRedirection text view and stores it with the root, giving the fragment typed access to that
 * text view.
 */
package app.bluemoononlinestore.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bluemoononlinestore.android.R;

/** The view binding of fragment_payments.xml. */
public final class FragmentPaymentsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvRedirection;

    private FragmentPaymentsBinding(LinearLayout rootView, TextView tvRedirection) {
        this.rootView = rootView;
        this.tvRedirection = tvRedirection;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the root unattached; attaching is done separately below and only when
        // requested.
        View root = inflater.inflate(R.layout.fragment_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentsBinding bind(View rootView) {
        TextView tvRedirection = ViewBindings.findChildViewById(rootView, R.id.tvRedirection);
        // With no tvRedirection in the layout, bind throws and names the resource rather than
        // returning a binding with a null field.
        if (tvRedirection == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvRedirection));
        }
        // The cast to LinearLayout succeeds only if the layout's root element is of that type.
        return new FragmentPaymentsBinding((LinearLayout) rootView, tvRedirection);
    }
}
