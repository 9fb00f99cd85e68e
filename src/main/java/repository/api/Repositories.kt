/*
 * Declares one repository class per screen area. Each holds only the ApiInterface it is given and
 * extends BaseRepository, so it can be handed to ViewModelFactory and to
 * BaseRepository.buildHeaders. The classes differ from each other only in name.
 */
package repository.api

import app.bluemoononlinestore.android.network.ApiInterface
import base.BaseRepository

// The repositories of the view models: each is built like DefaultErrorRepository, on the one ApiInterface.

class AddressRepository(val api: ApiInterface) : BaseRepository()
/**
 * Like every class here, it adds no methods or state beyond the public api property.
 */
class AdditionalFieldRepository(val api: ApiInterface) : BaseRepository()
class ApplyCouponRepository(val api: ApiInterface) : BaseRepository()
class BillingRepository(val api: ApiInterface) : BaseRepository()
class BookmarkRepository(val api: ApiInterface) : BaseRepository()
class CartRepository(val api: ApiInterface) : BaseRepository()
class CategoryRepository(val api: ApiInterface) : BaseRepository()
class CustomPageRepository(val api: ApiInterface) : BaseRepository()
class DetailsRepository(val api: ApiInterface) : BaseRepository()
class FieldEditorRepository(val api: ApiInterface) : BaseRepository()
class ForgotPasswordRepository(val api: ApiInterface) : BaseRepository()
class HomeRepository(val api: ApiInterface) : BaseRepository()
class LoginRepository(val api: ApiInterface) : BaseRepository()
class MenuRepository(val api: ApiInterface) : BaseRepository()
class MyAppsRepository(val api: ApiInterface) : BaseRepository()
class MyOrdersRepository(val api: ApiInterface) : BaseRepository()
class PageListRepository(val api: ApiInterface) : BaseRepository()
/**
 * Any of these can be the value a BaseFragment returns from getFragmentRepository.
 */
class PaymentsRepository(val api: ApiInterface) : BaseRepository()
class PostListRepository(val api: ApiInterface) : BaseRepository()
class ProductCategoryRepository(val api: ApiInterface) : BaseRepository()
class ProductListRepository(val api: ApiInterface) : BaseRepository()
class ProfileRepository(val api: ApiInterface) : BaseRepository()
class ReviewsRepository(val api: ApiInterface) : BaseRepository()
class RewardsRepository(val api: ApiInterface) : BaseRepository()
class SettingsRepository(val api: ApiInterface) : BaseRepository()
class ShippingRepository(val api: ApiInterface) : BaseRepository()
/**
 * Its api comes from the caller; BaseFragment subclasses can get one through their api() helper.
 */
class SplashRepository(val api: ApiInterface) : BaseRepository()
class WebviewRepository(val api: ApiInterface) : BaseRepository()
