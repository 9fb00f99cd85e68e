/*
 * Re-runs the review rating section when Compose restarts it. All the arguments captured at
 * construction are passed back unchanged, together with the stored changed flags.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bluemoononlinestore.android.network.models.reviewRating.ReviewRatingData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReviewRatingComposeLambda implements Function2 {
    public final ReviewRatingSection section;
    public final ReviewRatingData ratingData;
    public final boolean showReviews;
    /**
     * Forwarded as given; this lambda never reads or changes the list.
     */
    public final List reviews;
    public final boolean showButton;
    public final Function0 onButtonClick;
    /**
     * Changed flags from the first call, reused on every restart.
     */
    public final int changed;

    public ReviewRatingComposeLambda(ReviewRatingSection section, ReviewRatingData ratingData, boolean showReviews, List reviews, boolean showButton, Function0 onButtonClick, int changed) {
        this.section = section;
        this.ratingData = ratingData;
        this.showReviews = showReviews;
        this.reviews = reviews;
        this.showButton = showButton;
        this.onButtonClick = onButtonClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // Setting the lowest bit before updateChangedFlags turns, for instance, captured flags 4
        // into 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean showButton = this.showButton;
        Function0 onButtonClick = this.onButtonClick;
        this.section.displayRatingSection(ratingData, showReviews, reviews, showButton, onButtonClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
