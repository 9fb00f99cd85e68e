/*
 * This wraps RatingSection in a restartable group under a fixed key, so it can be skipped or drawn
 * again on its own. If the flags say the arguments are unchanged and the composer allows skipping,
 * the body is skipped; otherwise RatingSection runs. The scope returned at the end gets a lambda
 * holding the same arguments, so a later recomposition calls this method again with them.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.bluemoononlinestore.android.network.models.reviewRating.ReviewRatingData;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** A product's rating: its summary, some reviews and a button, as the caller asks. */
public class ReviewRatingSection {
    public void displayRatingSection(ReviewRatingData ratingData, boolean showReviews, List reviews, boolean showButton, Function0 onButtonClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1469624813);
        // The low two bits equal to 2 mark the arguments as unchanged, and they count only while
        // the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passing 0 gives RatingSection no change information about its arguments.
            ProductScreensKt.RatingSection(ratingData, showReviews, reviews, showButton, onButtonClick, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When nothing in the body was read as state, there is no scope and no restart lambda is
        // set.
        if (scope != null) {
            scope.updateScope(new ReviewRatingComposeLambda(this, ratingData, showReviews, reviews, showButton, onButtonClick, changed));
        }
    }
}
