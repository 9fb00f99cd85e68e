/*
 * Runs the start-up splash in Compose. onCreate picks screen 1 to 4 from whether stored data
 * exists and whether the device is online, and show sets that screen as the whole content through
 * AnimationComposeLambda, tagged with the KEYS entry at the same index. A default-network callback
 * records losses and, when a network comes back after one, posts a switch to screen 9 onto the
 * main thread; startDownload switches to screen 0. StartScreen, DownloadScreen and CreateView draw
 * layouts from StartScreensKt and register restart lambdas so Compose can redraw each one alone.
 */
package app.bluemoononlinestore.android.ui.activities;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import base.ComposeInterop;
import t.AnimationComposeLambda;
import t.AnimationContentLambda;
import t.AnimationSwitchLambda;

/** The splash: loads the store, or uses what is stored, then opens MainActivity. */
public class AnimationActivity extends ComponentActivity {
    /** The trace keys of AnimationComposeLambda's paths, by index; the last is the reconnected path. */
    private static final int[] KEYS = {-1246062286, -1300938202, 1335258790, 767675799, 966412142, 1099728808, -317803364, -546345037, -1529097590, 958168254};
    /**
     * Network callbacks arrive on a system thread, and content must be set on the main thread, so
     * switches are posted through this main-looper handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * True while the device counts as offline: set from the start-up check and by onLost, cleared
     * only when onAvailable switches screens, so a network that appears without a prior loss
     * changes nothing.
     */
    private boolean networkLost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean stored = StartScreensKt.hasStoredData(this);
        boolean online = StartScreensKt.isOnline(this);
        networkLost = !online;
        // 1: data stored, online; 2: first start, online; 3: data stored, offline; 4: first start, offline
        show(stored ? (online ? 1 : 3) : (online ? 2 : 4));
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                networkLost = true;
            }

            @Override
            public void onAvailable(Network network) {
                // For example, a start offline with stored data shows screen 3; when a network
                // appears, networkLost is still true, so screen 9 replaces it once, and later
                // networks are ignored until another loss.
                if (networkLost && !isFinishing()) {
                    networkLost = false;
                    handler.post(() -> show(9));
                }
            }
        };
        // onAvailable can fire right after registering if a default network is up; when onCreate
        // found the device online, networkLost is false and that call does nothing.
        getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops callbacks for a destroyed activity; callbacks during finishing
        // are already skipped by the isFinishing check.
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        super.onDestroy();
    }

    private void show(int index) {
        // KEYS[index] is read first, so an index outside 0 to 9 throws
        // ArrayIndexOutOfBoundsException before the content changes.
        ComponentActivityKt.setContent(this, null, ComposeInterop.content(KEYS[index], new AnimationComposeLambda(this, index)));
    }

    public void startDownload() {
        show(0);
    }

    public void StartScreen(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1794316591);
        // The layout is skipped only when the caller's change flags report nothing new and Compose
        // is skipping; otherwise StartLayout is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StartScreensKt.StartLayout(this, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope exists only when Compose returns one; StartScreen passes 0 as the
            // lambda's last argument and DownloadScreen passes 1.
            scope.updateScope(new AnimationSwitchLambda(this, changed, 0));
        }
    }

    public void DownloadScreen(Composer composer, int changed) {
        composer = composer.startRestartGroup(1571052378);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StartScreensKt.DownloadLayout(this, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationSwitchLambda(this, changed, 1));
        }
    }

    /** The splash: with useStoredData it opens the stored store, else it loads the store when online. */
    public void CreateView(boolean useStoredData, Composer composer, int changed) {
        composer = composer.startRestartGroup(-268410562);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // useStoredData reaches CreateLayout unchanged, and the restart lambda keeps it, so a
            // redraw uses the same value.
            StartScreensKt.CreateLayout(this, useStoredData, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationContentLambda(this, useStoredData, changed));
        }
    }
}
