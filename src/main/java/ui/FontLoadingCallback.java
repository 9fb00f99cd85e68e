/*
 * A no-argument callback whose action depends on mode. Modes 0 and 1 write a message string into
 * the first state, false into the second and an empty string into the third. Mode 2 cancels a
 * pending runnable on a Handler, logs, and passes the loaded DefaultData to
 * AppInitializer.initialize. The first constructor stores three states, a string and a
 * caller-chosen mode; the second always sets mode 2. The fields are typed Object so both shapes
 * can share them, and invoke casts them back for the chosen mode.
 */
package ui;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import app.bluemoononlinestore.android.network.models.defaultData.DefaultData;

import com.appmysite.baselibrary.utils.CommonUtils;

import kotlin.jvm.functions.Function0;

public final class FontLoadingCallback implements Function0 {
    public final int mode;
    public final Object receiver;
    public final Object data;
    public final Object callback;
    public final Object resultState;

    /**
     * Mode comes from the caller, and invoke only has explicit cases for 0 and 1; every other
     * value takes the Handler branch.
     */
    public FontLoadingCallback(MutableState mutableState, String str, MutableState mutableState2, MutableState mutableState3, int i) {
        this.mode = i;
        this.receiver = mutableState;
        this.data = str;
        this.callback = mutableState2;
        this.resultState = mutableState3;
    }

    public FontLoadingCallback(Handler handler, FontLoadRunnable fontLoadRunnable, AppInitializer appInitializer, DefaultData defaultData) {
        this.mode = 2;
        this.receiver = handler;
        this.callback = fontLoadRunnable;
        this.resultState = appInitializer;
        this.data = defaultData;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                MutableState showError$delegate = (MutableState) this.receiver;
                final String errorMessage = (String) this.data;
                MutableState showSuccess$delegate = (MutableState) this.callback;
                MutableState successMessage$delegate = (MutableState) this.resultState;
                // Cases 0 and 1 run identical steps, so a mode of 0 or 1 from the first
                // constructor gives the same result.
                showError$delegate.setValue(errorMessage);
                showSuccess$delegate.setValue(false);
                successMessage$delegate.setValue("");
                return unit;
            case 1:
                MutableState showError$delegate2 = (MutableState) this.receiver;
                final String errorMessage2 = (String) this.data;
                MutableState showSuccess$delegate2 = (MutableState) this.callback;
                MutableState successMessage$delegate2 = (MutableState) this.resultState;
                showError$delegate2.setValue(errorMessage2);
                showSuccess$delegate2.setValue(false);
                successMessage$delegate2.setValue("");
                return unit;
            default:
                Handler mainHandler = (Handler) this.receiver;
                final FontLoadRunnable timeoutRunnable = (FontLoadRunnable) this.callback;
                AppInitializer dataProcessor = (AppInitializer) this.resultState;
                DefaultData result = (DefaultData) this.data;
                // The pending runnable is removed before initializing, so a post still queued on
                // this handler does not run after initialization starts here.
                mainHandler.removeCallbacks(timeoutRunnable);
                CommonUtils.INSTANCE.showLogs("[DynamicFontManager] \u2705 Font loading completed - proceeding with app initialization");
                dataProcessor.initialize(result);
                return unit;
        }
    }
}
