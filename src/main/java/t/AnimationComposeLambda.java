/*
 * Runs one of ten Compose content bodies for the held activity, chosen by the index fixed at
 * construction, so one class stands for many separate composable lambdas. Each invoke receives a
 * Composer and a changed-flags integer and either skips the group or calls DownloadScreen,
 * StartScreen or CreateView on the activity. When tracing is on, that call is wrapped in trace
 * start and end events, and Unit is returned either way.
 */
package t;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.bluemoononlinestore.android.ui.activities.AnimationActivity;

import kotlin.jvm.functions.Function2;

/** Composable content lambdas of AnimationActivity, selected by index. */
public final class AnimationComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; 0 through 8 have their own cases, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int index;
    /**
     * Activity whose composable methods every branch calls; no branch reassigns or changes it.
     */
    public final AnimationActivity activity;

    /**
     * The index is fixed here for the object's life, so the same activity can back many instances
     * with different indexes.
     */
    public AnimationComposeLambda(AnimationActivity animationActivity, int index) {
        this.index = index;
        this.activity = animationActivity;
    }

    /**
     * Compose calls this with p1 as the Composer and p2 as the changed flags, so p1 must be a
     * Composer and p2 a Number or the casts throw; otherwise the result is always Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AnimationActivity animationActivity = this.activity;
        // Every case repeats one pattern; they differ only in the trace key and label and in which
        // activity method they call with which arguments.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) p1;
                // The changed flags arrive boxed, and intValue unboxes them for the bit test
                // below.
                int intValue = ((Number) p2).intValue();
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip; for example, flags 2 with skipping on skip, while
                // flags 3 (3 & 3 = 3) or skipping off run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The trace start is emitted only while a trace is running, and the
                    // traceEventEnd after the call closes it under the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1246062286, intValue, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.CreateView.startDownload.<anonymous>.<anonymous> (AnimationActivity.kt:235)");
                    }
                    // Index 0 calls DownloadScreen with changed flags 0.
                    animationActivity.DownloadScreen(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        // This break and the one after the if-else both end the case, so control
                        // reaches the single return of Unit with or without tracing.
                        break;
                    }
                } else {
                    // When skipping, skipToGroupEnd keeps what this group composed before, and
                    // nothing on the activity is called.
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1300938202, intValue2, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:88)");
                    }
                    // Index 1 calls CreateView with false and flags 6.
                    animationActivity.CreateView(false, composer2, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Number) p2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1335258790, intValue3, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:104)");
                    }
                    // Index 2 calls StartScreen with changed flags 0.
                    animationActivity.StartScreen(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
            case 3:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Number) p2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(767675799, intValue4, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:134)");
                    }
                    // Index 3 is the only branch that passes true to CreateView.
                    animationActivity.CreateView(true, composer4, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
                break;
            // Indexes 4 to 8 repeat case 1's call exactly; only the trace key and label differ.
            case 4:
                Composer composer5 = (Composer) p1;
                int intValue5 = ((Number) p2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(966412142, intValue5, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:141)");
                    }
                    animationActivity.CreateView(false, composer5, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
                break;
            case 5:
                Composer composer6 = (Composer) p1;
                int intValue6 = ((Number) p2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1099728808, intValue6, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous> (AnimationActivity.kt:155)");
                    }
                    animationActivity.CreateView(false, composer6, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
                break;
            case 6:
                Composer composer7 = (Composer) p1;
                int intValue7 = ((Number) p2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-317803364, intValue7, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:170)");
                    }
                    animationActivity.CreateView(false, composer7, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
                break;
            case 7:
                Composer composer8 = (Composer) p1;
                int intValue8 = ((Number) p2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-546345037, intValue8, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:176)");
                    }
                    animationActivity.CreateView(false, composer8, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
                break;
            case 8:
                Composer composer9 = (Composer) p1;
                int intValue9 = ((Number) p2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1529097590, intValue9, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:189)");
                    }
                    animationActivity.CreateView(false, composer9, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
                break;
            // Any index other than 0 to 8 lands here and, like most cases, calls CreateView with
            // false and flags 6.
            default:
                Composer composer10 = (Composer) p1;
                int intValue10 = ((Number) p2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(958168254, intValue10, -1, "app.bluemoononlinestore.android.ui.activities.AnimationActivity.onNetworkReconnected.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:609)");
                    }
                    animationActivity.CreateView(false, composer10, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
                break;
        }
        // Unit is returned whether the body ran or was skipped.
        return unit;
    }
}
