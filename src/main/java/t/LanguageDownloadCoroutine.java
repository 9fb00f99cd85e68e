/*
 * Coroutine body that starts an explicit download of one language through AMSLanguageUtils. It
 * hands the captured activity, state holders, completion function and scope to a DownloadCallback.
 * invokeSuspend has no suspension point: it calls downloadExplicitly and returns Unit.
 */
package t;

import androidx.compose.runtime.MutableState;

import app.bluemoononlinestore.android.ui.activities.MainActivity;

import com.appmysite.baselibrary.utils.AMSLanguageUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ui.DownloadCallback;

public final class LanguageDownloadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState downloading;
    public final String languageCode;
    public final Function1 onDone;
    public final MutableState progress;
    public final CoroutineScope scope;

    /**
     * The arity 2 passed to super matches the two invoke arguments, the scope and the
     * continuation.
     */
    public LanguageDownloadCoroutine(String languageCode, MainActivity mainActivity, MutableState downloading, Function1 onDone, MutableState progress, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.languageCode = languageCode;
        this.activity = mainActivity;
        this.downloading = downloading;
        this.onDone = onDone;
        this.progress = progress;
        this.scope = scope;
    }

    /**
     * Builds a fresh instance with the same captured values and the new continuation; the value
     * argument is ignored, so every run downloads the same language code.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        String code = this.languageCode;
        return new LanguageDownloadCoroutine(code, this.activity, this.downloading, this.onDone, this.progress, this.scope, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each invoke creates a new coroutine instance and runs its body directly with Unit as the
        // result.
        LanguageDownloadCoroutine coroutine = (LanguageDownloadCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any download starts.
        kotlin.ResultKt.throwOnFailure(result);
        AMSLanguageUtils.INSTANCE.downloadExplicitly(this.languageCode, new DownloadCallback(this.activity, this.downloading, this.languageCode, this.onDone, this.progress, this.scope));
        return kotlin.Unit.INSTANCE;
    }
}
