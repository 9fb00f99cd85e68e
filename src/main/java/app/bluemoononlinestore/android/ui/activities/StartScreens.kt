/*
 * Runs the splash screens that bring the store up. StartLayout waits briefly and then downloads,
 * while CreateLayout opens stored data, downloads or shows that there is no connection.
 * DownloadLayout runs loadStore, which saves the default data and app settings in Session.prefs
 * under "default_data" and "app_settings" and caches the fonts under cacheDir/fonts.
 * AppInitializer then builds the app from that data, either stored or fresh, and opens
 * MainActivity.
 */
package app.bluemoononlinestore.android.ui.activities

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import app.bluemoononlinestore.android.R
import app.bluemoononlinestore.android.network.ApiClient
import app.bluemoononlinestore.android.network.models.appSettings.AppSettings
import app.bluemoononlinestore.android.network.models.defaultData.DefaultData
import app.bluemoononlinestore.android.utils.Session
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import repository.api.DefaultErrorRepository
import repository.api.appSettingsCall
import repository.api.defaultDataCall
import t.FloatStateLambda
import ui.AppInitializer
import ui.FontLoadRunnable
import ui.FontLoadingCallback

/** How long the splash waits for the fonts before it goes on without them. */
const val FONT_TIMEOUT_MS = 10_000L

/**
 * The shared frame of every splash: a full-screen centred column with the app name above the
 * caller's content.
 */
@Composable
private fun Splash(content: @Composable ColumnScope.() -> Unit) = Column(
    Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally
) {
    Text(stringResource(R.string.app_name), style = MaterialTheme.typography.h5)
    content()
}

/** The first start: a welcome for a moment, then the store's download. */
@Composable
fun StartLayout(activity: AnimationActivity) {
    Splash { Text(stringResource(R.string.welcome)) }
    // Runs once for each time this enters composition; if the screen leaves within the 1500 ms
    // delay, the effect is cancelled and no download starts.
    LaunchedEffect(Unit) {
        delay(1500)
        activity.startDownload()
    }
}

@Composable
fun CreateLayout(activity: AnimationActivity, useStoredData: Boolean) {
    // Turns true only when there is neither stored data to use nor a network.
    val offline = remember { mutableStateOf(false) }
    Splash { if (offline.value) Text(stringResource(R.string.no_connection)) }
    LaunchedEffect(useStoredData) {
        // The order matters, because stored data wins even when online. With useStoredData false
        // and no network, only the offline text appears and nothing more happens until the key
        // changes.
        when {
            useStoredData -> openStored(activity)
            isOnline(activity) -> activity.startDownload()
            else -> offline.value = true
        }
    }
}

@Composable
fun DownloadLayout(activity: AnimationActivity) {
    val progress = remember { mutableStateOf(0f) }
    val failed = remember { mutableStateOf(false) }
    Splash {
        Text(stringResource(R.string.loading_store))
        @Suppress("UNCHECKED_CAST")
        LinearProgressIndicator((FloatStateLambda(progress, 0) as () -> Float)(), Modifier.padding(top = 16.dp))
        if (failed.value) Text(stringResource(R.string.store_unreachable))
    }
    // False comes back only when the default data or settings call throws; font failures still
    // return true, so no error text appears for them.
    LaunchedEffect(Unit) { failed.value = !loadStore(activity, progress) }
}

fun isOnline(context: Context) =
    context.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo?.isConnected == true

/**
 * Checks only that the key exists; the stored JSON is not parsed here.
 */
fun hasStoredData(context: Context) = Session.prefs(context).contains("default_data")

fun storedSettings(context: Context): AppSettings? =
    Session.prefs(context).getString("app_settings", null)?.let { Gson().fromJson(it, AppSettings::class.java) }

private fun fontFile(context: Context, name: String) = File(context.cacheDir, "fonts/$name")

/**
 * Null unless the cached file exists as a regular file, so a font that was never downloaded leaves
 * that family null.
 */
private fun cachedFont(context: Context, name: String) = fontFile(context, name).takeIf { it.isFile }?.let { FontFamily(Font(it)) }

/** Opens the store on the data stored at its last load, with the fonts kept then. */
private fun openStored(activity: AnimationActivity) {
    // Reads back the JSON that loadStore wrote under "default_data".
    val data = Gson().fromJson(Session.prefs(activity).getString("default_data", null), DefaultData::class.java)
    // Fonts missing from the cache pass as null, and AppInitializer then leaves that font as it
    // was.
    AppInitializer(activity, cachedFont(activity, data.fonts.paragraph), cachedFont(activity, data.fonts.review)).initialize(data)
}

/**
 * Loads the default data, the app settings and the fonts, moving [progress] on at each. When the
 * fonts are in, FontLoadingCallback opens the store; if they are not in time, FontLoadRunnable does.
 * Returns false when the store could not be reached.
 */
suspend fun loadStore(activity: AnimationActivity, progress: MutableState<Float>): Boolean {
    val api = ApiClient.api(activity)
    val repository = DefaultErrorRepository(api)
    val token = activity.getString(R.string.store_token)
    // Both calls share one try, so if either throws the function returns false before anything is
    // written to prefs.
    val data = try {
        val data = defaultDataCall(repository, token)
        progress.value = 1 / 3f
        val settings = appSettingsCall(repository, token)
        progress.value = 2 / 3f
        // Both are saved before any initializer runs, because AppInitializer reads the settings
        // back through storedSettings. The apply call writes asynchronously.
        Session.prefs(activity).edit().putString("default_data", Gson().toJson(data)).putString("app_settings", Gson().toJson(settings)).apply()
        data
    } catch (e: Exception) {
        return false
    }
    // Starts without fonts; the timeout and the callback share this one instance, so fonts set on
    // it at the end are seen by both.
    val initializer = AppInitializer(activity, null, null)
    val timeout = FontLoadRunnable(initializer, data)
    // If the fonts take longer than 10 s, this runnable, posted on the activity's handler, fires
    // with the fontless initializer.
    activity.handler.postDelayed(timeout, FONT_TIMEOUT_MS)
    try {
        // The network reads and file writes run on the IO dispatcher; each of the two names is
        // fetched and written in turn.
        withContext(Dispatchers.IO) {
            for (name in listOf(data.fonts.paragraph, data.fonts.review)) {
                val bytes = api.getFont(name).bytes()
                // Creates the fonts directory if needed and replaces any file of the same name.
                fontFile(activity, name).apply { parentFile!!.mkdirs() }.writeBytes(bytes)
            }
        }
    } catch (e: Exception) {
        // On a font failure progress stays at 2/3, and the posted timeout is left to open the
        // store.
        return true
    }
    // Reads back the files just written, so a failed write shows here as a null family.
    initializer.paragraphFont = cachedFont(activity, data.fonts.paragraph)
    initializer.reviewFont = cachedFont(activity, data.fonts.review)
    progress.value = 1f
    FontLoadingCallback(activity.handler, timeout, initializer, data).invoke()
    return true
}
