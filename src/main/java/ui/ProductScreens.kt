/*
 * These are the product detail and review screens, fed by the store server. The details screen
 * stacks one ComposeView per section in a vertical layout inside a scroll view. First come the
 * product values, then one view per attribute, then, when the page settings allow it, the rating
 * section with up to two reviews and the wishlist button. The reviews screen loads reviews page by
 * page, appends each page, and redraws with one of two contents depending on whether a rating
 * filter was passed. A tapped star count opens a new reviews screen filtered to that rating.
 */
package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.network.models.asyncDashboard.Attribute
import app.bluemoononlinestore.android.network.models.asyncDashboard.Value
import app.bluemoononlinestore.android.network.models.reviewRating.Review
import app.bluemoononlinestore.android.network.models.reviewRating.ReviewRatingData
import app.bluemoononlinestore.android.network.models.wishlist.AddWishList
import app.bluemoononlinestore.android.utils.Session
import base.show
import config.AppConfig
import kotlinx.coroutines.launch
import repository.api.ProductDetailsRepository
import repository.api.addWishListCall
import repository.api.productDetailsCall
import repository.api.productReviewsCall

/**
 * The product id must be in the arguments; if it is missing, the !! throws.
 */
private fun Fragment.product() = requireArguments().getString("product_id")!!

/**
 * A new repository is built on each call, over a client made from this fragment's context.
 */
private fun Fragment.repository() = ProductDetailsRepository(ApiClient.api(requireContext()))

@Composable
private fun Stars(rating: Double) = Text("★".repeat(rating.toInt()) + "☆".repeat(5 - rating.toInt()))

@Composable
private fun ReviewItem(review: Review) = Column(Modifier.padding(vertical = 8.dp)) {
    Row { Stars(review.rating.toDouble()); Text(review.reviewer, Modifier.padding(start = 8.dp)) }
    Text(review.review)
}

@Composable
private fun Summary(data: ReviewRatingData) = Row {
    // The average is shown with one decimal, so 4.26 reads as 4.3.
    Text("%.1f".format(data.average), Modifier.padding(end = 8.dp), style = MaterialTheme.typography.h6)
    // The count both picks the plural form and fills it in, so 1 and 3 can use different wording.
    Column { Stars(data.average); Text(pluralStringResource(R.plurals.review_count, data.count, data.count)) }
}

/** The rating section of a product: the summary, the reviews when asked, and a button when asked. */
@Composable
fun RatingSection(data: ReviewRatingData, showReviews: Boolean, reviews: List<Review>, showButton: Boolean, onButtonClick: () -> Unit) =
    Column(Modifier.padding(16.dp)) {
        Summary(data)
        if (showReviews) reviews.forEach { ReviewItem(it) }
        if (showButton) TextButton(onButtonClick) { Text(stringResource(R.string.see_all_reviews)) }
    }

/** A product (argument product_id) from the store server: its values, variations, rating and the wishlist. */
class ProductDetailsFragment : Fragment() {
    private lateinit var details: LinearLayout
    private val section = ReviewRatingSection()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ScrollView(requireContext()).apply { addView(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { details = it }) }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each call is wrapped so a failure becomes null instead of an exception. Both results
            // are needed before anything other than the error line is shown.
            val page = runCatching { productDetailsCall(repository(), Session.token) }.getOrNull()
            val product = runCatching { ApiClient.api(requireContext()).getProduct(Session.token, product()) }.getOrNull()
            // If either result is missing, only the unreachable-store text is added.
            if (page == null || product == null) return@launch add { Text(stringResource(R.string.store_unreachable), Modifier.padding(16.dp)) }
            // The product goes in as a one-item list, so exactly one values view is added.
            inflateDetails(listOf(product))
            // A product with no attributes adds no attribute views.
            showVariationsData(product.attributes.orEmpty())
            // This asks for two reviews per page. A failed call adds no rating section. The
            // section's button opens the full reviews screen with no rating filter.
            if (page.showReviews) runCatching { productReviewsCall(repository(), product(), hashMapOf("per_page" to 2)) }.onSuccess { rating ->
                add { section.displayRatingSection(rating, true, rating.reviews, true, { open(reviewsScreen(product(), null)) }, currentComposer, 0) }
            }
            // The button needs both the page setting and the app-wide wishlist switch.
            if (page.showAddToWishlist && AppConfig.wishlistEnabled) add { WishlistButton(product) }
        }
    }

    /**
     * Each section gets its own ComposeView, appended in call order.
     */
    private fun add(content: @Composable () -> Unit) = details.addView(ComposeView(requireContext()).apply { setContent(content) })

    private fun inflateDetails(values: List<Value>) = values.forEach { value ->
        details.addView(ComposeView(requireContext()).apply { show(-1718678827, ProductDetailsComposeLambda(this@ProductDetailsFragment, value, 0)) })
    }

    private fun showVariationsData(attributes: List<Attribute>) = attributes.forEach { attribute ->
        details.addView(ComposeView(requireContext()).apply { show(-1255876823, ProductDetailsComposeLambda(this@ProductDetailsFragment, attribute, 1)) })
    }

    @Composable
    fun displayValue(value: Value) = Column(Modifier.padding(16.dp)) {
        Text(value.name, style = MaterialTheme.typography.h5)
        Text(value.price, style = MaterialTheme.typography.h6)
    }

    @Composable
    fun displayAttribute(attribute: Attribute) = Column(Modifier.padding(horizontal = 16.dp)) {
        // The first option starts selected, so an attribute must have at least one option.
        val chosen = remember { mutableStateOf(attribute.options.first()) }
        Text(attribute.name, style = MaterialTheme.typography.subtitle1)
        Row {
            attribute.options.forEach {
                // The selected option is shown in brackets, such as [M] between S and L. A tap
                // moves the selection.
                Text(if (it == chosen.value) "[$it]" else it, Modifier.clickable { chosen.value = it }.padding(8.dp))
            }
        }
    }

    @Composable
    private fun WishlistButton(product: Value) {
        // The flag starts false each time the button is composed. It turns true only after a
        // successful call, which disables the button and changes its label.
        val added = remember { mutableStateOf(false) }
        Button({
            // This launches in the fragment's own lifecycleScope rather than the view's.
            lifecycleScope.launch {
                runCatching { addWishListCall(repository(), Session.token, Session.storeId(), AddWishList(product.id)) }.onSuccess { added.value = true }
            }
        }, Modifier.padding(16.dp), enabled = !added.value) { Text(stringResource(if (added.value) R.string.in_wishlist else R.string.add_to_wishlist)) }
    }
}

fun reviewsScreen(product: String, rating: Int?) = ReviewsFragmentNew().apply {
    // The rating is stored even when it is null; ReviewsFragmentNew reads it back as Int?.
    arguments = bundleOf("product_id" to product, "rating" to rating)
}

/** Writes a review (1) or loads the rest of the reviews (2). */
class ReviewsAction(private val screen: ReviewsFragmentNew, private val variant: Int) : () -> Unit {
    /**
     * Any variant other than 1 loads more reviews.
     */
    override fun invoke() = if (variant == 1) screen.writeReview() else screen.loadMore()
}

/**
 * The reviews of a product (argument product_id). With a rating (argument rating), only those of that
 * rating, without the summary, page after page; else the summary and the reviews, and writing one.
 */
class ReviewsFragmentNew : Fragment() {
    @JvmField var showSummary = false
    @JvmField var reviews: List<Review> = emptyList()
    @JvmField var loading = true
    private var data: ReviewRatingData? = null
    /**
     * This is the next page to fetch. It advances only on success, so a failed page is requested
     * again by the next call.
     */
    private var page = 1
    private lateinit var view: ComposeView
    /**
     * This is read from the arguments on each access; null means the unfiltered screen.
     */
    private val rating get() = requireArguments().get("rating") as Int?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).also { view = it; loadMore() }

    /**
     * This opens the review editor for the same product id.
     */
    fun writeReview() = product().let { open(NewReviewFragmentNew().apply { arguments = bundleOf("product_id" to it) }) }

    /**
     * Each call requests the page held in page and appends whatever it returns to reviews.
     */
    fun loadMore() {
        loading = true
        viewLifecycleOwner.lifecycleScope.launch {
            val filters = hashMapOf<String, Any>("page" to page, "per_page" to PAGE)
            // A rating adds a filter to the same request.
            rating?.let { filters["rating"] = it }
            runCatching { productReviewsCall(repository(), product(), filters) }.onSuccess {
                data = it
                // Reviews accumulate, so page 1 followed by page 2 gives up to 20, in order.
                reviews = reviews + it.reviews
                // The summary shows only once the server reports at least one review.
                showSummary = it.count > 0
                page++
            }
            loading = false
            // Nothing is drawn until one call has succeeded. After that, a failed call redraws
            // with the last good data.
            val content = data ?: return@launch
            // The unfiltered screen uses variant 0, and a filtered screen uses variant 1.
            if (rating == null) view.show(161572700, ReviewsContent(this@ReviewsFragmentNew, content, 0))
            else view.show(-1329869163, ReviewsContent(this@ReviewsFragmentNew, content, 1))
        }
    }

    @Composable
    fun ReviewsSection(summary: ReviewRatingData, showSummary: Boolean, reviews: List<Review>, loading: Boolean, action: () -> Unit) =
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.reviews), style = MaterialTheme.typography.h6)
            if (showSummary) {
                Summary(summary)
                // The buttons run from 5 down to 1, and each opens a new reviews screen filtered
                // to that star count.
                Row { (5 downTo 1).forEach { star -> TextButton({ open(reviewsScreen(product(), star)) }) { Text("$star★") } } }
            }
            // The empty text waits for loading to end, so it does not appear before the first
            // page.
            if (reviews.isEmpty() && !loading) Text(stringResource(R.string.no_reviews))
            reviews.forEach { ReviewItem(it) }
            // A filtered screen has no write button. It offers load more only while the last page
            // came back full, such as 10 of 10; a page of 7 ends the paging.
            if (this@ReviewsFragmentNew.rating == null) Button(action) { Text(stringResource(R.string.write_review)) }
            else if (summary.reviews.size == PAGE) TextButton(action) { Text(stringResource(R.string.load_more)) }
        }

    private companion object {
        /**
         * This is the number of reviews asked for per page, and the full-page test for load more.
         */
        const val PAGE = 10
    }
}
