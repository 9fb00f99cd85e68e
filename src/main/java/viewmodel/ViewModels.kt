/*
 * Declares the view models for the app's screens; most only hold the repository they are built
 * with. Several expose paged flows made by pagedList from a loader that gets a page number and
 * calls the repository's api with Session.token. Some of these are cached in viewModelScope and
 * some load again for each collector. CheckoutFormViewModel keeps form fields as Compose states
 * keyed by name and copies them into AppConfig.orderBody under its section once no required field
 * is blank. BillingViewModel and ShippingViewModel are that form for the "billing" and "shipping"
 * sections.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import config.AppConfig
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.bluemoononlinestore.android.network.models.pages.Page
import app.bluemoononlinestore.android.network.models.postsData.PostsDataItem
import app.bluemoononlinestore.android.utils.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.api.*

// The view models ViewModelFactory builds, each on its own repository.

class SplashViewModel(val repository: SplashRepository, application: Application) : AndroidViewModel(application)
class LoginViewModel(val repository: LoginRepository, application: Application) : AndroidViewModel(application)
class DefaultErrorViewModel(val repository: DefaultErrorRepository, application: Application) : AndroidViewModel(application)
class MenuViewModel(val repository: MenuRepository) : ViewModel()
class ForgotPasswordViewModel(val repository: ForgotPasswordRepository) : ViewModel()
class ProfileViewModel(val repository: ProfileRepository) : ViewModel()
class DetailsViewModel(val repository: DetailsRepository) : ViewModel()
class WebviewViewModel(val repository: WebviewRepository) : ViewModel()
class HomeViewModel(val repository: HomeRepository) : ViewModel()
class CategoryViewModel(val repository: CategoryRepository) : ViewModel()
class ProductDetailsViewModel(val repository: ProductDetailsRepository) : ViewModel()
class ProductCategoryViewModel(val repository: ProductCategoryRepository) : ViewModel()
class ReviewsViewModel(val repository: ReviewsRepository) : ViewModel()
class ApplyCouponViewModel(val repository: ApplyCouponRepository) : ViewModel()
class RewardsViewModel(val repository: RewardsRepository) : ViewModel()
class FieldEditorViewModel(val repository: FieldEditorRepository) : ViewModel()
class AddressViewModel(val repository: AddressRepository) : ViewModel()
class AdditionalFieldViewModel(val repository: AdditionalFieldRepository) : ViewModel()
class PaymentsViewModel(val repository: PaymentsRepository) : ViewModel()
class MyOrdersViewModel(val repository: MyOrdersRepository) : ViewModel()
class ProductSearchViewModel(val repository: ProductListRepository) : ViewModel()
class SettingsViewModel : ViewModel()
class CustomSearchViewModel : ViewModel()

class MyAppsViewModel(val repository: MyAppsRepository) : ViewModel() {
    // cachedIn keeps the loaded pages for as long as viewModelScope lives, so a new collector gets
    // them without loading again.
    val apps = pagedList { repository.api.getMyApps(Session.token, it) }.cachedIn(viewModelScope)
}

class PageListViewModel(val repository: PageListRepository) : ViewModel() {
    /** Each collection loads the pages again. */
    @JvmField val pagingFlow: Flow<PagingData<Page>> = pagedList { repository.api.getPages(Session.token, it) }
}

class PostListViewModel(val repository: PostListRepository) : ViewModel() {
    /**
     * The posts loader sends the page number as a string under "page", while customPosts passes
     * the number as it is.
     */
    val posts = pagedList { repository.api.getPosts(Session.token, mapOf("page" to "$it")) }.cachedIn(viewModelScope)
    val customPosts = pagedList { repository.api.getCustomPosts(Session.token, it) }.cachedIn(viewModelScope)
}

class ProductListViewModel(val repository: ProductListRepository) : ViewModel() {
    /**
     * It starts as LOADING and is handed to both pagers below, so products and wishList share one
     * status flow.
     */
    val status = MutableStateFlow(ListStatus.LOADING)
    val products = pagedList(status) {
        // A new ProductDetailsRepository is built over the same api for every page load, and each
        // request asks for PAGE_SIZE items.
        newProductCall(ProductDetailsRepository(repository.api), Session.token, hashMapOf("page" to it, "per_page" to PAGE_SIZE))
    }.cachedIn(viewModelScope)
    val wishList = pagedList(status) { repository.api.getWishList(Session.token, it) }.cachedIn(viewModelScope)
}

class CartViewModel(val repository: CartRepository) : ViewModel() {
    /** Fires each time the cart changes. */
    val cartUpdated = MutableLiveData(true)
}

class BookmarkViewModel(val repository: BookmarkRepository) : ViewModel() {
    /** The posts of [ids], in the order of [ids]. */
    fun bookmarks(ids: List<Long>): Flow<PagingData<PostsDataItem>> {
        // Each id is mapped to its index. A repeated id keeps its later index because put
        // overwrites, so [7, 3, 7] gives {7=2, 3=1}.
        val positions = LinkedHashMap<Long, Int>().apply { ids.forEachIndexed { position, id -> put(id, position) } }
        @Suppress("UNCHECKED_CAST")
        val order = PostOrderComparator(positions) as Comparator<PostsDataItem>
        // Only page 1 makes a call, with every id in one comma-joined "ids" query, so [7, 3] sends
        // "7,3". An empty id list, or any later page, yields an empty list. Each call to bookmarks
        // builds a new flow with its own cache.
        return pagedList { page ->
            if (page > 1 || ids.isEmpty()) emptyList()
            else repository.api.getPosts(Session.token, mapOf("ids" to ids.joinToString(","))).sortedWith(order)
        }.cachedIn(viewModelScope)
    }
}

class CustomPageViewModel(val repository: CustomPageRepository) : ViewModel() {
    /**
     * This flow is not cached, so each collection loads the pages again.
     */
    @JvmField val pages: Flow<PagingData<Page>> = pagedList { repository.api.getCustomPages(Session.token, it) }
}

/** What a checkout form took; saved into the order once its required fields are filled. */
open class CheckoutFormViewModel(private val section: String) : ViewModel() {
    /**
     * Insertion order is the order in which fields were first asked for, and the saved map keeps
     * that order.
     */
    private val values = LinkedHashMap<String, MutableState<String>>()

    /**
     * An unknown key gets an empty state that is stored, so every caller asking for the same key
     * shares one state.
     */
    fun value(key: String) = values.getOrPut(key) { mutableStateOf("") }

    /** Puts the values into the order under the form's section, unless a [required] one is empty: returns those. */
    fun save(required: List<String>): List<String> {
        // Calling value here also creates empty states for required keys no field asked for. A
        // value of only spaces counts as blank, so it is reported as missing.
        val missing = required.filter { value(it).value.isBlank() }
        // On success the section's entry is replaced with a new map of trimmed values, so " Ann "
        // is saved as "Ann" and later edits do not change it. On failure nothing is written, and
        // any earlier saved entry stays.
        if (missing.isEmpty()) AppConfig.orderBody[section] = values.mapValues { it.value.value.trim() }
        // The missing keys come back in the order of required; an empty list means the values were
        // saved.
        return missing
    }
}

class BillingViewModel(val repository: BillingRepository) : CheckoutFormViewModel("billing")

class ShippingViewModel(val repository: ShippingRepository) : CheckoutFormViewModel("shipping")
