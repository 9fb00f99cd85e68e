/*
 * Checks under Robolectric that ViewModelFactory builds each listed view model class from the
 * repository it is given, and that it rejects the pairs it cannot build. A helper puts a new
 * ViewModelStore behind a ViewModelProvider on each call, so no model is ever reused from an
 * earlier lookup. The first test walks a table of class and repository pairs and reads each
 * model's repository back through reflection. The second test expects specific exception types for
 * a mismatched repository, an unknown class and a missing application.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.bluemoononlinestore.android.network.ApiClient
import base.BaseRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.api.*
import viewmodel.*

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    // JUnit makes a new instance of this class for each test method, so the application and the
    // API client below are set up again for every test.
    private val app = RuntimeEnvironment.getApplication()
    // A single API client, shared by every repository a test creates.
    private val api = ApiClient.api(app)

    // Passing withApp = false gives the factory null in place of the application, which the last
    // three checks of the second test depend on.
    private fun <T : ViewModel> get(repository: BaseRepository, type: Class<T>, withApp: Boolean = true): T =
        ViewModelProvider(ViewModelStore(), ViewModelFactory(repository, if (withApp) app else null))[type]

    @Test
    fun eachViewModelIsBuiltOnItsOwnRepository() {
        // ProductSearchViewModel is paired with ProductListRepository rather than a repository of
        // its own name, so the table pins that mapping as well.
        val pairs = listOf<Pair<Class<out ViewModel>, BaseRepository>>(
            SplashViewModel::class.java to SplashRepository(api), MyAppsViewModel::class.java to MyAppsRepository(api),
            MenuViewModel::class.java to MenuRepository(api), PageListViewModel::class.java to PageListRepository(api),
            PostListViewModel::class.java to PostListRepository(api), LoginViewModel::class.java to LoginRepository(api),
            ForgotPasswordViewModel::class.java to ForgotPasswordRepository(api), ProfileViewModel::class.java to ProfileRepository(api),
            SettingsViewModel::class.java to SettingsRepository(api), DetailsViewModel::class.java to DetailsRepository(api),
            WebviewViewModel::class.java to WebviewRepository(api), CustomPageViewModel::class.java to CustomPageRepository(api),
            HomeViewModel::class.java to HomeRepository(api), CategoryViewModel::class.java to CategoryRepository(api),
            ProductDetailsViewModel::class.java to ProductDetailsRepository(api), ProductListViewModel::class.java to ProductListRepository(api),
            ProductCategoryViewModel::class.java to ProductCategoryRepository(api), ReviewsViewModel::class.java to ReviewsRepository(api),
            BillingViewModel::class.java to BillingRepository(api), ShippingViewModel::class.java to ShippingRepository(api),
            CartViewModel::class.java to CartRepository(api), ApplyCouponViewModel::class.java to ApplyCouponRepository(api),
            RewardsViewModel::class.java to RewardsRepository(api), FieldEditorViewModel::class.java to FieldEditorRepository(api),
            AddressViewModel::class.java to AddressRepository(api), AdditionalFieldViewModel::class.java to AdditionalFieldRepository(api),
            PaymentsViewModel::class.java to PaymentsRepository(api), MyOrdersViewModel::class.java to MyOrdersRepository(api),
            ProductSearchViewModel::class.java to ProductListRepository(api), DefaultErrorViewModel::class.java to DefaultErrorRepository(api),
            BookmarkViewModel::class.java to BookmarkRepository(api),
        )
        // Guards the table's size, so that adding or dropping a pair without also updating the
        // count fails here.
        assertEquals(31, pairs.size)
        for ((type, repository) in pairs) {
            val model = get(repository, type)
            // Compares exact classes, so a subclass or a different model type returned for the
            // requested class fails the test.
            assertEquals(type, model.javaClass)
            // SettingsViewModel is skipped here. Every other model must have a public
            // getRepository method, or getMethod throws NoSuchMethodException and the test fails.
            if (model !is SettingsViewModel) assertEquals(repository, model.javaClass.getMethod("getRepository").invoke(model))
        }
    }

    @Test
    fun theFactoryRefusesWhatItCannotBuild() {
        // A HomeRepository passed for a model of another repository type is expected to fail with
        // a cast error. That includes CustomSearchViewModel, which is not in the first table.
        assertThrows(ClassCastException::class.java) { get(HomeRepository(api), CartViewModel::class.java) }
        assertThrows(ClassCastException::class.java) { get(HomeRepository(api), SettingsViewModel::class.java) }
        assertThrows(ClassCastException::class.java) { get(HomeRepository(api), CustomSearchViewModel::class.java) }
        // UnknownViewModel is declared only in this test, so the factory has no case for it and
        // must reject it with IllegalArgumentException instead of a cast error.
        assertThrows(IllegalArgumentException::class.java) { get(HomeRepository(api), UnknownViewModel::class.java) }
        // These three models are expected to throw NullPointerException when the factory was given
        // no application.
        assertThrows(NullPointerException::class.java) { get(SplashRepository(api), SplashViewModel::class.java, withApp = false) }
        assertThrows(NullPointerException::class.java) { get(LoginRepository(api), LoginViewModel::class.java, withApp = false) }
        assertThrows(NullPointerException::class.java) { get(DefaultErrorRepository(api), DefaultErrorViewModel::class.java, withApp = false) }
    }

    // An empty ViewModel subclass that exists only as a type the factory cannot build.
    class UnknownViewModel : ViewModel()
}
