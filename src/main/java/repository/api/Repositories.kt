package repository.api

import app.bluemoononlinestore.android.network.ApiInterface
import base.CoroutineResults

// The repositories of the view models: each is built like DefaultErrorRepository, on the one ApiInterface.

class AddressRepository(val api: ApiInterface) : CoroutineResults()
class AdditionalFieldRepository(val api: ApiInterface) : CoroutineResults()
class ApplyCouponRepository(val api: ApiInterface) : CoroutineResults()
class BillingRepository(val api: ApiInterface) : CoroutineResults()
class BookmarkRepository(val api: ApiInterface) : CoroutineResults()
class CartRepository(val api: ApiInterface) : CoroutineResults()
class CategoryRepository(val api: ApiInterface) : CoroutineResults()
class CustomPageRepository(val api: ApiInterface) : CoroutineResults()
class DetailsRepository(val api: ApiInterface) : CoroutineResults()
class FieldEditorRepository(val api: ApiInterface) : CoroutineResults()
class ForgotPasswordRepository(val api: ApiInterface) : CoroutineResults()
class HomeRepository(val api: ApiInterface) : CoroutineResults()
class LoginRepository(val api: ApiInterface) : CoroutineResults()
class MenuRepository(val api: ApiInterface) : CoroutineResults()
class MyAppsRepository(val api: ApiInterface) : CoroutineResults()
class MyOrdersRepository(val api: ApiInterface) : CoroutineResults()
class PageListRepository(val api: ApiInterface) : CoroutineResults()
class PaymentsRepository(val api: ApiInterface) : CoroutineResults()
class PostListRepository(val api: ApiInterface) : CoroutineResults()
class ProductCategoryRepository(val api: ApiInterface) : CoroutineResults()
class ProductListRepository(val api: ApiInterface) : CoroutineResults()
class ProfileRepository(val api: ApiInterface) : CoroutineResults()
class ReviewsRepository(val api: ApiInterface) : CoroutineResults()
class RewardsRepository(val api: ApiInterface) : CoroutineResults()
class SettingsRepository(val api: ApiInterface) : CoroutineResults()
class ShippingRepository(val api: ApiInterface) : CoroutineResults()
class SplashRepository(val api: ApiInterface) : CoroutineResults()
class WebviewRepository(val api: ApiInterface) : CoroutineResults()
