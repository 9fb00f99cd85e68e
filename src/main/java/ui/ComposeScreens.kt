/*
 * Builds the store's screens, some as plain Android views and some as ComposeViews whose content
 * comes from FragmentComposeContent, picked by a variant number and shown under a fixed key. Each
 * screen calls ApiClient with Session.token inside a coroutine and wraps the call in runCatching,
 * so a failed call becomes fallback text, a toast or an empty list. The checkout runs
 * ShippingMethodFragment, then PaymentMethodFragment, then PaymentsFragment. The first two write
 * their choice into the shared AppConfig.orderBody map, and the order is created from that map, so
 * both choices must be written before the order is placed.
 */
package ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.databinding.FragmentCustomPageListBinding
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.network.models.appSettings.Method
import app.bluemoononlinestore.android.network.models.asyncDashboard.Value
import app.bluemoononlinestore.android.ui.activities.MainActivity
import app.bluemoononlinestore.android.utils.Session
import base.BaseFragment
import base.ComposeInterop
import base.show
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import repository.api.CustomPageRepository
import repository.api.DefaultErrorRepository
import repository.api.ProductDetailsRepository
import repository.api.asyncDashboardCall
import repository.api.createOrderCall
import android.widget.Toast
import viewmodel.CustomPageViewModel

/** Shows [fragment] in MainActivity's container, in place of this screen. */
internal fun Fragment.open(fragment: Fragment) = (requireActivity() as MainActivity).showFragment(fragment)

/** A screen whose content is FragmentComposeContent's [variant], under [key]. */
abstract class ComposeContentFragment(private val key: Int, private val variant: Int) : Fragment() {
    // Each subclass screen is a single ComposeView; its key and variant come from the subclass
    // constructor, which is 4 for the review screen, 5 for payment and 6 for shipping.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { show(key, FragmentComposeContent(this@ComposeContentFragment, variant)) }
}

@Composable
private fun Heading(text: Int) = Text(stringResource(text), Modifier.padding(bottom = 12.dp), style = MaterialTheme.typography.h6)

/** The custom pages of the store. */
class CustomPageListFragment : BaseFragment<CustomPageViewModel, FragmentCustomPageListBinding>() {
    override fun getViewModelClass() = CustomPageViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCustomPageListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = CustomPageRepository(api())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = getCustomData()

    // The list is composed into the binding's view through ComposeInterop with variant 1, so it
    // can only run once the binding exists, which is why onViewCreated calls it.
    private fun getCustomData() = binding.amsPageListView.setContent(ComposeInterop.content(-322326935, FragmentComposeContent(this, 1)))
}

/** The home screen: a shimmer while the dashboard loads, then its values with their images. */
class HomeFragment : Fragment() {
    private lateinit var shimmer: ComposeView
    private lateinit var values: LinearLayout

    /**
     * The shimmer is the column's first child. Dashboard rows are appended only after the call
     * ends and the shimmer has been removed, so rows never sit below the placeholder; an empty
     * dashboard leaves the column empty.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        shimmer = ComposeView(requireContext())
        values = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        values.addView(shimmer)
        return ScrollView(requireContext()).apply { addView(values) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showShimmerView()
        // Launched on the view's lifecycle, so the call and the row updates stop if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val dashboard = runCatching { asyncDashboardCall(DefaultErrorRepository(ApiClient.api(requireContext())), Session.token) }
            values.removeView(shimmer)
            dashboard.onSuccess { it.values.forEach(::showValue) }
                .onFailure { values.addView(TextView(requireContext()).apply { setText(R.string.store_unreachable) }) }
        }
    }

    private fun showShimmerView() = shimmer.show(214686261, FragmentComposeContent(this, 2))

    /**
     * Padding comes before background, so each 72dp row paints only its inner 60dp grey, which
     * leaves 12dp gaps between the bars. The content description lets accessibility services read
     * the bars as loading.
     */
    @Composable
    fun displayShimmer() = Column(Modifier.padding(16.dp)) {
        val loading = stringResource(R.string.loading)
        repeat(3) {
            Row(Modifier.fillMaxWidth().height(72.dp).padding(vertical = 6.dp).background(Color.LightGray).semantics { contentDescription = loading }) {}
        }
    }

    /**
     * Each value gets one row: a 144 by 144 pixel image inside a frame that starts GONE, followed
     * by the product_line text with the value's name and price. A GONE frame takes no space, so
     * until the frame is made visible the row shows only text.
     */
    private fun showValue(value: Value) {
        val image = ImageView(requireContext())
        val frame = RelativeLayout(requireContext()).apply { visibility = View.GONE; addView(image, 144, 144) }
        values.addView(LinearLayout(requireContext()).apply {
            setPadding(24, 12, 24, 12)
            addView(frame)
            addView(TextView(requireContext()).apply { text = getString(R.string.product_line, value.name, value.price) })
        })
        // One loader coroutine runs per value on the view's lifecycle. It receives the fragment,
        // the value, the image view, the frame and null.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = ValueImageLoader(this, value, image, frame, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Fetches the image of the value [id] from the store server and hands it to [callback]. */
    fun loadImage(id: String, callback: ImageLoadCallback) {
        // On success the bytes are decoded into a Bitmap. decodeByteArray returns null for bytes
        // it cannot decode, so the callback can receive null. On failure the callback is never
        // called.
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { ApiClient.api(requireContext()).getImage(Session.token, id).bytes() }
                .onSuccess { callback.onLoaded(BitmapFactory.decodeByteArray(it, 0, it.size)) }
        }
    }
}

/** The signed-in user's orders, after a progress bar while they load. */
class MyOrdersFragment : Fragment() {
    /**
     * The ComposeView first shows the progress bar; setContent then replaces it with the orders
     * once the call finishes.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        showProgressBar(this)
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed call and an empty history both become an empty list, so both show
            // no_orders.
            val orders = runCatching { ApiClient.api(context).getOrders(Session.token) }.getOrDefault(emptyList())
            setContent {
                Column(Modifier.padding(16.dp)) {
                    Heading(R.string.my_orders)
                    if (orders.isEmpty()) Text(stringResource(R.string.no_orders))
                    orders.forEach { Text(stringResource(R.string.order_line, it.id, it.status), Modifier.padding(vertical = 6.dp)) }
                }
            }
        }
    }

    private fun showProgressBar(view: ComposeView) = view.show(1883778197, FragmentComposeContent(this, 3))

    @Composable
    fun displayProgressBar() = CircularProgressIndicator(Modifier.padding(24.dp))
}

/** A new review of the product of the argument product_id: a rating and a text, sent to the store server. */
class NewReviewFragmentNew : ComposeContentFragment(683590887, 4) {
    /**
     * The three messages are read here because stringResource can only run in composition, not
     * inside the button's click handler. rating starts at 5, text empty and message null, and
     * remember keeps them across recompositions.
     */
    @Composable
    fun displayContent() = Column(Modifier.padding(16.dp)) {
        val rating = remember { mutableIntStateOf(5) }
        val text = remember { mutableStateOf("") }
        val message = remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        val empty = stringResource(R.string.review_empty)
        val thanks = stringResource(R.string.review_thanks)
        val failed = stringResource(R.string.review_failed)
        Heading(R.string.write_review)
        // Star n is filled when n is at most the rating, so a rating of 3 shows ★★★☆☆. Tapping a
        // star sets the rating to that star's number.
        Row { (1..5).forEach { star -> TextButton({ rating.intValue = star }) { Text(if (star <= rating.intValue) "★" else "☆") } } }
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.review_hint)) })
        Button({
            // Text made only of spaces counts as blank, so nothing is sent and review_empty is
            // shown.
            if (text.value.isBlank()) message.value = empty
            else scope.launch {
                val review = hashMapOf<String, Any>("rating" to rating.intValue, "review" to text.value.trim())
                // A missing arguments bundle or product_id throws inside runCatching, so it shows
                // the failed message just like a network error.
                message.value = runCatching { ApiClient.api(requireContext()).addReview(Session.token, requireArguments().getString("product_id")!!, review) }
                    .fold({ thanks }, { failed })
            }
        }, Modifier.padding(vertical = 12.dp)) { Text(stringResource(R.string.submit_review)) }
        message.value?.let { Text(it) }
    }
}

/**
 * Lists the methods as radio rows, with the first method chosen at the start; an empty list makes
 * first() throw. The choice is remembered without a key, so a new list keeps the earlier choice.
 */
@Composable
private fun MethodChoice(title: Int, methods: List<Method>, action: Int, onChosen: (Method) -> Unit) = Column(Modifier.padding(16.dp)) {
    val chosen = remember { mutableStateOf(methods.first()) }
    Heading(title)
    methods.forEach { method ->
        Row(Modifier.fillMaxWidth().selectable(chosen.value == method) { chosen.value = method }.padding(vertical = 6.dp)) {
            RadioButton(chosen.value == method, { chosen.value = method })
            Text(method.title, Modifier.padding(start = 8.dp, top = 12.dp))
        }
    }
    Button({ onChosen(chosen.value) }, Modifier.padding(vertical = 12.dp)) { Text(stringResource(action)) }
}

/** The payment methods of the app settings; placing the order creates it and opens its payment. */
class PaymentMethodFragment : ComposeContentFragment(-364637594, 5) {
    /**
     * appSettings must be loaded before this screen composes, because !! throws on null.
     * payment_method is written to orderBody before the call, so it stays there even if creating
     * the order fails.
     */
    @Composable
    fun displayContent() = MethodChoice(R.string.payment_method, AppConfig.appSettings!!.paymentMethods, R.string.place_order) { method ->
        AppConfig.orderBody["payment_method"] = method.id
        lifecycleScope.launch {
            val repository = ProductDetailsRepository(ApiClient.api(requireContext()))
            // The order is created from the whole orderBody, including shipping_method from
            // ShippingMethodFragment. On success its id goes to PaymentsFragment as order_id; a
            // failure only shows a toast.
            runCatching { createOrderCall(repository, Session.token, Session.storeId(), AppConfig.orderBody) }
                .onSuccess { open(PaymentsFragment().apply { arguments = bundleOf("order_id" to it.id) }) }
                .onFailure { Toast.makeText(requireContext(), R.string.order_failed, Toast.LENGTH_LONG).show() }
        }
    }
}

/** The shipping methods of the app settings; the one chosen goes into the order. */
class ShippingMethodFragment : ComposeContentFragment(-1938007376, 6) {
    /**
     * No network call happens here. The chosen method's id goes into the shared orderBody, and
     * then the payment screen opens, which reads that id when it creates the order.
     */
    @Composable
    fun displayContent() = MethodChoice(R.string.shipping_method, AppConfig.appSettings!!.shippingMethods, R.string.continue_checkout) { method ->
        AppConfig.orderBody["shipping_method"] = method.id
        open(PaymentMethodFragment())
    }
}
