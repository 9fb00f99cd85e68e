/*
 * Supplies one of two composable bodies for a review list, chosen by variant, and both call the
 * screen's ReviewsSection with this.review, the screen's reviews and loading flag, and a callback.
 * Variant 0 passes the screen's showSummary and a ReviewsAction of kind 1, while every other
 * variant forces the summary off and uses kind 2. The callback is kept in the composer's remember
 * slot and rebuilt only when the screen instance changes or the slot has never been filled, so
 * recompositions reuse the same object.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.bluemoononlinestore.android.network.models.reviewRating.ReviewRatingData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewsContent implements Function2 {
    /**
     * 0 selects the first body; any other value selects the second, summary-free body.
     */
    public final int variant;
    /**
     * Provides the reviews list, loading flag, summary flag and ReviewsSection itself, all read at
     * each composition.
     */
    public final ReviewsFragmentNew reviewsScreen;
    /**
     * Passed unchanged to ReviewsSection in both bodies.
     */
    public final ReviewRatingData review;

    public ReviewsContent(ReviewsFragmentNew reviewsScreen, ReviewRatingData review, int variant) {
        this.variant = variant;
        this.reviewsScreen = reviewsScreen;
        this.review = review;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    // Skip when the composer reports nothing has changed
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(161572700, changed, -1,
                                    "app.bluemoononlinestore.android.ui.fragments.ReviewsFragmentNew.onViewCreated.<anonymous>.<anonymous> (ReviewsFragmentNew.kt:187)");
                        }
                        ReviewsFragmentNew screen = this.reviewsScreen;
                        // These are plain field reads taken on each composition, so the values
                        // passed on are whatever the screen holds at that moment.
                        boolean showSummary = screen.showSummary;
                        List reviews = screen.reviews;
                        boolean loading = screen.loading;
                        // Remember the callback across recompositions
                        composer.startReplaceableGroup(-1319158485);
                        // Compares the screen with the one recorded at the last composition, so a
                        // new fragment instance forces a callback bound to it.
                        boolean changedInstance = composer.changedInstance(screen);
                        Object remembered = composer.rememberedValue();
                        // Empty marks a slot that has never been written, so the first composition
                        // always creates the action.
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ReviewsAction(screen, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        // Every startReplaceableGroup needs this matching end before the branch
                        // goes on; an unbalanced group breaks the composer's slot bookkeeping.
                        composer.endReplaceableGroup();
                        screen.ReviewsSection(this.review, showSummary, reviews, loading, action, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = ((Number) p2).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1329869163, changed, -1,
                                    "app.bluemoononlinestore.android.ui.fragments.ReviewsFragmentNew.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ReviewsFragmentNew.kt:211)");
                        }
                        ReviewsFragmentNew screen = this.reviewsScreen;
                        List reviews = screen.reviews;
                        boolean loading = screen.loading;
                        // Same remember pattern as the first body, under its own group key.
                        composer.startReplaceableGroup(-706614094);
                        boolean changedInstance = composer.changedInstance(screen);
                        Object remembered = composer.rememberedValue();
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            // Kind 2 instead of 1, so this body's callback differs from the first
                            // body's.
                            remembered = new ReviewsAction(screen, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.endReplaceableGroup();
                        // The summary is forced off here whatever screen.showSummary holds.
                        screen.ReviewsSection(this.review, false, reviews, loading, action, composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
