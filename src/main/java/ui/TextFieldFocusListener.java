/*
 * Reacts to focus on a text field: when the edit text gains focus, it wraps the field and the
 * onFocus callback in a FocusRequest, hands it to host.onFieldFocused, then tints the layout's end
 * icon with host.focusedColor. Losing focus triggers nothing here.
 */
package ui;

import android.graphics.drawable.Drawable;
import android.view.View;


import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    public final TextInputEditText editText;
    public final FocusHost host;
    public final TextInputLayout layout;
    /**
     * Passed through inside each FocusRequest; this listener never calls it itself.
     */
    public final Function1 onFocus;

    public TextFieldFocusListener(FocusHost focusHost, TextInputLayout textInputLayout, TextInputEditText textInputEditText, Function1 function1) {
        this.host = focusHost;
        this.layout = textInputLayout;
        this.editText = textInputEditText;
        this.onFocus = function1;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Focus loss is ignored, so this listener never removes the tint.
        if (hasFocus) {
            // A new request is built on every focus gain rather than reused.
            FocusRequest focusRequest = new FocusRequest(this.editText, this.onFocus, 0);
            FocusHost focusHost = this.host;
            focusHost.onFieldFocused(focusRequest);
            // Tint the end icon with the focused color
            Drawable endIconDrawable = this.layout.getEndIconDrawable();
            // A layout without an end icon returns null here, and the tint is skipped.
            if (endIconDrawable != null) {
                endIconDrawable.setTint(ColorKt.toArgb_8_81llA(focusHost.focusedColor));
            }
        }
    }
}
