/*
 * Calls the activity's LanguageDownloadProgress again with the language code, the selection and
 * close callbacks, and the changed flags captured at construction; the integer argument is unboxed
 * and not used.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bluemoononlinestore.android.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2 {
    public final MainActivity activity;
    public final String languageCode;
    public final Function0 onClose;
    public final Function1 onLanguageSelected;
    public final int flags;

    /**
     * The constructor takes onLanguageSelected before onClose, the same order in which they are
     * passed on to LanguageDownloadProgress.
     */
    public MainContentLambda(MainActivity mainActivity, String languageCode, Function1 onLanguageSelected, Function0 onClose, int flags) {
        this.activity = mainActivity;
        this.languageCode = languageCode;
        this.onLanguageSelected = onLanguageSelected;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low flag bit is set before updateChangedFlags; stored flags 0 reach it as 1.
        this.activity.LanguageDownloadProgress(this.languageCode, this.onLanguageSelected, this.onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
