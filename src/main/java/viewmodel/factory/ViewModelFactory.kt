/*
 * Builds view models for a ViewModelProvider from the one repository and the optional Application
 * that the factory holds. create walks its branches in order and takes the first whose class test
 * matches the requested class. It then casts the shared repository to the type that view model
 * needs, builds the view model, and casts the result to the requested type. Because a factory
 * holds a single repository, it can only build the view models whose branch accepts that
 * repository's runtime type. The branches that pass the application also need it to be non-null.
 */
package viewmodel.factory

import base.BaseRepository
import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.api.AddressRepository
import repository.api.AdditionalFieldRepository
import repository.api.ApplyCouponRepository
import repository.api.BillingRepository
import repository.api.BookmarkRepository
import repository.api.CartRepository
import repository.api.CategoryRepository
import repository.api.CustomPageRepository
import repository.api.DefaultErrorRepository
import repository.api.DetailsRepository
import repository.api.FieldEditorRepository
import repository.api.ForgotPasswordRepository
import repository.api.HomeRepository
import repository.api.LoginRepository
import repository.api.MenuRepository
import repository.api.MyAppsRepository
import repository.api.MyOrdersRepository
import repository.api.PageListRepository
import repository.api.PaymentsRepository
import repository.api.PostListRepository
import repository.api.ProductCategoryRepository
import repository.api.ProductDetailsRepository
import repository.api.ProductListRepository
import repository.api.ProfileRepository
import repository.api.ReviewsRepository
import repository.api.RewardsRepository
import repository.api.SettingsRepository
import repository.api.ShippingRepository
import repository.api.SplashRepository
import repository.api.WebviewRepository
import viewmodel.AddressViewModel
import viewmodel.AdditionalFieldViewModel
import viewmodel.ApplyCouponViewModel
import viewmodel.BillingViewModel
import viewmodel.BookmarkViewModel
import viewmodel.CartViewModel
import viewmodel.CategoryViewModel
import viewmodel.CustomPageViewModel
import viewmodel.CustomSearchViewModel
import viewmodel.DefaultErrorViewModel
import viewmodel.DetailsViewModel
import viewmodel.FieldEditorViewModel
import viewmodel.ForgotPasswordViewModel
import viewmodel.HomeViewModel
import viewmodel.LoginViewModel
import viewmodel.MenuViewModel
import viewmodel.MyAppsViewModel
import viewmodel.MyOrdersViewModel
import viewmodel.PageListViewModel
import viewmodel.PaymentsViewModel
import viewmodel.PostListViewModel
import viewmodel.ProductCategoryViewModel
import viewmodel.ProductDetailsViewModel
import viewmodel.ProductListViewModel
import viewmodel.ProductSearchViewModel
import viewmodel.ProfileViewModel
import viewmodel.ReviewsViewModel
import viewmodel.RewardsViewModel
import viewmodel.SettingsViewModel
import viewmodel.ShippingViewModel
import viewmodel.SplashViewModel
import viewmodel.WebviewViewModel

/**
 * The suppression covers the unchecked cast of the built view model to T at the end of create.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(val repository: BaseRepository, val application: Application?) : ViewModelProvider.NewInstanceFactory() {

    /**
     * isAssignableFrom is true when modelClass is the listed class or one of its supertypes, so a
     * request for a shared supertype is answered by the first branch that lists a subclass of it,
     * and reordering branches can change which view model is built. Each cast of repository throws
     * ClassCastException when the factory holds another repository type. For example, a factory
     * holding a ProductListRepository that is asked for LoginViewModel reaches the Login branch
     * and fails on the cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Splash, Login and DefaultError are the only branches that pass application, and their !!
        // throws NullPointerException when the factory was built with a null application; all
        // other branches work with a null one.
        modelClass.isAssignableFrom(SplashViewModel::class.java) ->
            SplashViewModel(repository as SplashRepository, application!!)

        modelClass.isAssignableFrom(MyAppsViewModel::class.java) ->
            MyAppsViewModel(repository as MyAppsRepository)

        modelClass.isAssignableFrom(MenuViewModel::class.java) ->
            MenuViewModel(repository as MenuRepository)

        modelClass.isAssignableFrom(PageListViewModel::class.java) ->
            PageListViewModel(repository as PageListRepository)

        modelClass.isAssignableFrom(PostListViewModel::class.java) ->
            PostListViewModel(repository as PostListRepository)

        modelClass.isAssignableFrom(LoginViewModel::class.java) ->
            LoginViewModel(repository as LoginRepository, application!!)

        modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) ->
            ForgotPasswordViewModel(repository as ForgotPasswordRepository)

        modelClass.isAssignableFrom(ProfileViewModel::class.java) ->
            ProfileViewModel(repository as ProfileRepository)

        // The bare cast at the start of this block throws ClassCastException on a mismatch before
        // any SettingsViewModel is built, and the cast's value is discarded.
        modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
            // the repository must still be a SettingsRepository, although the model does not take it
            repository as SettingsRepository
            SettingsViewModel()
        }

        modelClass.isAssignableFrom(DetailsViewModel::class.java) ->
            DetailsViewModel(repository as DetailsRepository)

        modelClass.isAssignableFrom(WebviewViewModel::class.java) ->
            WebviewViewModel(repository as WebviewRepository)

        modelClass.isAssignableFrom(CustomPageViewModel::class.java) ->
            CustomPageViewModel(repository as CustomPageRepository)

        // no CustomSearchRepository exists to cast to, so this always fails
        modelClass.isAssignableFrom(CustomSearchViewModel::class.java) ->
            throw ClassCastException()

        modelClass.isAssignableFrom(HomeViewModel::class.java) ->
            HomeViewModel(repository as HomeRepository)

        modelClass.isAssignableFrom(CategoryViewModel::class.java) ->
            CategoryViewModel(repository as CategoryRepository)

        // ProductDetailsRepository is the type the wish list, order, new product, details and
        // reviews call functions take, so one instance can back both this view model and those
        // calls.
        modelClass.isAssignableFrom(ProductDetailsViewModel::class.java) ->
            ProductDetailsViewModel(repository as ProductDetailsRepository)

        modelClass.isAssignableFrom(ProductListViewModel::class.java) ->
            ProductListViewModel(repository as ProductListRepository)

        modelClass.isAssignableFrom(ProductCategoryViewModel::class.java) ->
            ProductCategoryViewModel(repository as ProductCategoryRepository)

        modelClass.isAssignableFrom(ReviewsViewModel::class.java) ->
            ReviewsViewModel(repository as ReviewsRepository)

        modelClass.isAssignableFrom(BillingViewModel::class.java) ->
            BillingViewModel(repository as BillingRepository)

        modelClass.isAssignableFrom(ShippingViewModel::class.java) ->
            ShippingViewModel(repository as ShippingRepository)

        modelClass.isAssignableFrom(CartViewModel::class.java) ->
            CartViewModel(repository as CartRepository)

        modelClass.isAssignableFrom(ApplyCouponViewModel::class.java) ->
            ApplyCouponViewModel(repository as ApplyCouponRepository)

        modelClass.isAssignableFrom(RewardsViewModel::class.java) ->
            RewardsViewModel(repository as RewardsRepository)

        modelClass.isAssignableFrom(FieldEditorViewModel::class.java) ->
            FieldEditorViewModel(repository as FieldEditorRepository)

        modelClass.isAssignableFrom(AddressViewModel::class.java) ->
            AddressViewModel(repository as AddressRepository)

        modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java) ->
            AdditionalFieldViewModel(repository as AdditionalFieldRepository)

        modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java) ->
            AdditionalFieldViewModel(repository as AdditionalFieldRepository)

        modelClass.isAssignableFrom(PaymentsViewModel::class.java) ->
            PaymentsViewModel(repository as PaymentsRepository)

        modelClass.isAssignableFrom(MyOrdersViewModel::class.java) ->
            MyOrdersViewModel(repository as MyOrdersRepository)

        // ProductSearchViewModel takes the same ProductListRepository type as
        // ProductListViewModel, so a factory holding one ProductListRepository can build either of
        // the two.
        modelClass.isAssignableFrom(ProductSearchViewModel::class.java) ->
            ProductSearchViewModel(repository as ProductListRepository)

        // DefaultErrorRepository is the type the app settings, async dashboard and default data
        // call functions take, so this view model shares its repository type with them.
        modelClass.isAssignableFrom(DefaultErrorViewModel::class.java) ->
            DefaultErrorViewModel(repository as DefaultErrorRepository, application!!)

        // A class matched by no branch falls through to the IllegalArgumentException below, so
        // adding a view model means adding a branch here with its repository cast.
        modelClass.isAssignableFrom(BookmarkViewModel::class.java) ->
            BookmarkViewModel(repository as BookmarkRepository)

        else -> throw IllegalArgumentException("------ViewModel Class not found!")
    } as T

}
