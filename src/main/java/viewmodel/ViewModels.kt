package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import repository.api.*

// The view models ViewModelFactory builds, each on its own repository.

class SplashViewModel(val repository: SplashRepository, application: Application) : AndroidViewModel(application)
class LoginViewModel(val repository: LoginRepository, application: Application) : AndroidViewModel(application)
class DefaultErrorViewModel(val repository: DefaultErrorRepository, application: Application) : AndroidViewModel(application)
class MyAppsViewModel(val repository: MyAppsRepository) : ViewModel()
class MenuViewModel(val repository: MenuRepository) : ViewModel()
class PageListViewModel(val repository: PageListRepository) : ViewModel()
class PostListViewModel(val repository: PostListRepository) : ViewModel()
class ForgotPasswordViewModel(val repository: ForgotPasswordRepository) : ViewModel()
class ProfileViewModel(val repository: ProfileRepository) : ViewModel()
class DetailsViewModel(val repository: DetailsRepository) : ViewModel()
class WebviewViewModel(val repository: WebviewRepository) : ViewModel()
class CustomPageViewModel(val repository: CustomPageRepository) : ViewModel()
class HomeViewModel(val repository: HomeRepository) : ViewModel()
class CategoryViewModel(val repository: CategoryRepository) : ViewModel()
class ProductDetailsViewModel(val repository: ProductDetailsRepository) : ViewModel()
class ProductListViewModel(val repository: ProductListRepository) : ViewModel()
class ProductCategoryViewModel(val repository: ProductCategoryRepository) : ViewModel()
class ReviewsViewModel(val repository: ReviewsRepository) : ViewModel()
class BillingViewModel(val repository: BillingRepository) : ViewModel()
class ShippingViewModel(val repository: ShippingRepository) : ViewModel()
class CartViewModel(val repository: CartRepository) : ViewModel()
class ApplyCouponViewModel(val repository: ApplyCouponRepository) : ViewModel()
class RewardsViewModel(val repository: RewardsRepository) : ViewModel()
class FieldEditorViewModel(val repository: FieldEditorRepository) : ViewModel()
class AddressViewModel(val repository: AddressRepository) : ViewModel()
class AdditionalFieldViewModel(val repository: AdditionalFieldRepository) : ViewModel()
class PaymentsViewModel(val repository: PaymentsRepository) : ViewModel()
class MyOrdersViewModel(val repository: MyOrdersRepository) : ViewModel()
class BookmarkViewModel(val repository: BookmarkRepository) : ViewModel()
class ProductSearchViewModel(val repository: ProductListRepository) : ViewModel()
class SettingsViewModel : ViewModel()
class CustomSearchViewModel : ViewModel()
