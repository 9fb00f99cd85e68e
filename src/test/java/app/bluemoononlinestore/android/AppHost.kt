package app.bluemoononlinestore.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.bluemoononlinestore.android.ui.activities.AnimationActivity
import app.bluemoononlinestore.android.ui.activities.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.StoreServer
import androidx.core.os.bundleOf
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.utils.Session
import app.bluemoononlinestore.android.utils.User
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import repository.api.ProductDetailsRepository
import repository.api.createOrderCall
import ui.BottomSheetCommonFragment
import ui.NewReviewFragmentNew
import ui.PaymentsFragment
import ui.ProductDetailsFragment

/** Runs the main looper (and so Compose's frames) in 16 ms steps until [done], for at most [seconds] of real time. */
fun settle(seconds: Int = 10, done: () -> Boolean = { false }): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return true
        Thread.sleep(5)
    }
    return false
}

private val started = mutableListOf<ActivityController<*>>()

/** Starts [type] as the system would, to be closed after the test. */
fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

/**
 * The base of the tests that run the app: after each test its activities are closed and the main
 * looper run, so no Compose frame stays pending into the next test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun closeApp() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Starts the app as the launcher does and follows the splash to MainActivity. */
fun launchApp(onSplash: (AnimationActivity) -> Unit = {}): MainActivity {
    val user = StoreServer.shared.users.first()
    Session.signIn(RuntimeEnvironment.getApplication(), User(user["token"].asString, user["name"].asString, user["email"].asString))
    val splash = start(AnimationActivity::class.java)
    onSplash(splash)
    var next: Intent? = null
    check(settle { shadowOf(splash).nextStartedActivity?.also { next = it } != null }) { "the splash did not open MainActivity: ${texts(splash)} ${StoreServer.shared.last?.path}" }
    return start(MainActivity::class.java, next)
}

/** The Compose semantics nodes under every Compose root in [view]. */
fun nodes(view: View): List<SemanticsNode> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> {
        (view as ViewRootForTest).measureAndLayoutForTest()
        generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    }
    view is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** What a window shows: the texts of its Compose nodes and visible text views. */
fun texts(view: View): List<String> = nodes(view).flatMap { node ->
    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
        node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
} + textViews(view)

private fun textViews(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is TextInputLayout -> listOfNotNull(view.hint?.toString()) + textViews(view.editText!!)
    view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(activity: Activity) = texts(activity.window.decorView)

/** Types [text] into the text field labelled [field], or the first one. */
fun type(view: View, text: String, field: String? = null) {
    nodes(view).first { n -> SemanticsActions.SetText in n.config && (field == null || field in texts(n)) }
        .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}

private fun texts(node: SemanticsNode): List<String> =
    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap(::texts)

/** Clicks the Compose node that shows [text]. */
fun click(view: View, text: String) {
    val node = nodes(view).first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}

/** An order placed with the app's own call, as the signed-in session. */
fun placeOrder(): Long = runBlocking {
    val repository = ProductDetailsRepository(ApiClient.api(RuntimeEnvironment.getApplication()))
    createOrderCall(repository, Session.token, Session.storeId(), hashMapOf("items" to listOf(mapOf("productId" to 101, "quantity" to 1)))).id
}

fun paymentsFor(order: Long) = PaymentsFragment().apply { arguments = bundleOf("order_id" to order) }

fun popup(screen: String) = BottomSheetCommonFragment().apply { arguments = bundleOf("bottom_sheet_screen" to screen) }

fun review(product: String) = NewReviewFragmentNew().apply { arguments = bundleOf("product_id" to product) }

fun productDetails(product: String) = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to product) }
