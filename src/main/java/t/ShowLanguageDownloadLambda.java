/*
 * Composable body that shows the activity's LanguageDownloadProgress for one language code,
 * passing a selection callback and a close callback that both hold the activity and the dialog
 * handle. Each callback is remembered and rebuilt only when the activity instance or the handle
 * changes, so recompositions reuse the same objects.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.bluemoononlinestore.android.dao.LanguageSelectLambda;
import app.bluemoononlinestore.android.ui.activities.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowLanguageDownloadLambda implements Function2 {
    public final MainActivity activity;
    public final String languageCode;
    public final androidx.activity.ComponentDialog handle;

    public ShowLanguageDownloadLambda(MainActivity mainActivity, String languageCode, androidx.activity.ComponentDialog handle) {
        this.activity = mainActivity;
        this.languageCode = languageCode;
        this.handle = handle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function1 function1;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(694685836, intValue, -1, "app.bluemoononlinestore.android.ui.activities.MainActivity.showLanguageDownloadProgress.<anonymous> (MainActivity.kt:701)");
            }
            // Each remembered value sits in its own replaceable group with a fixed key, so the two
            // slots are read in the same order on every composition.
            composer.startReplaceableGroup(1178410498);
            MainActivity mainActivity = this.activity;
            boolean changedInstance = composer.changedInstance(mainActivity);
            androidx.activity.ComponentDialog handle = this.handle;
            // The bitwise or, unlike a short-circuit or, makes both comparisons run every time.
            boolean changed = changedInstance | composer.changed(handle);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is built on the first composition, when the slot holds the empty
            // marker, or when either input changed; otherwise the stored one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                function1 = new LanguageSelectLambda(4, mainActivity, handle);
                composer.updateRememberedValue(function1);
            } else {
                function1 = (Function1) rememberedValue;
            }
            composer.endReplaceableGroup();
            Function1 onLanguageSelected = function1;
            composer.startReplaceableGroup(1178415583);
            boolean changedInstance2 = composer.changedInstance(mainActivity) | composer.changed(handle);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The close callback follows the same remember rule and is built as
                // DownloadCancelLambda(0, activity, handle).
                Function0 downloadCancelLambda = new DownloadCancelLambda(0, mainActivity, handle);
                composer.updateRememberedValue(downloadCancelLambda);
                rememberedValue2 = downloadCancelLambda;
            }
            composer.endReplaceableGroup();
            Function0 onClose = (Function0) rememberedValue2;
            mainActivity.LanguageDownloadProgress(this.languageCode, onLanguageSelected, onClose, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
