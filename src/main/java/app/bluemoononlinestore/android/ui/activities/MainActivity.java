/*
 * Hosts the app's screens as fragments in one container and handles language switching. onCreate
 * sets the layout, gives the language utilities the store's base URL and adds HomeFragment only on
 * a fresh start. showFragment swaps screens and builds the back stack, and
 * showLanguageDownloadProgress shows Compose content for a language code in a dialog.
 * LanguageSelectLambda, given a chosen code, calls applyLanguage and then dismisses its dialog.
 */
package app.bluemoononlinestore.android.ui.activities;

import android.os.Bundle;

import androidx.activity.ComponentDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.bluemoononlinestore.android.R;

import base.ComposeInterop;

import com.appmysite.baselibrary.utils.AMSLanguageUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t.MainContentLambda;
import t.ShowLanguageDownloadLambda;

import ui.HomeFragment;

/** The fragment host: one container that shows the app's screens. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs on every creation, re-creations included, before any fragment is added.
        AMSLanguageUtils.INSTANCE.setBaseUrl(getString(R.string.store_base_url));
        // After re-creation the fragment manager restores the fragment that was shown, so adding
        // HomeFragment again would put a second screen on top.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    /** Shows fragment in the container; Back returns to the screen it replaces. */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment);
        // The first fragment, placed in an empty container, stays off the back stack, so Back from
        // it leaves the activity instead of showing an empty container.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) != null) {
            transaction.addToBackStack(null);
        }
        // commit runs later on the main thread and throws IllegalStateException if called after
        // the activity's state has been saved.
        transaction.commit();
    }

    /** Downloads the language pack of code in a dialog that shows its progress. */
    public void showLanguageDownloadProgress(String code) {
        ComponentDialog dialog = new ComponentDialog(this);
        ComposeView view = new ComposeView(this, null, 0);
        // The content lambda gets this activity, the code and the dialog; the content is set
        // before setContentView and show, so the dialog opens with it in place.
        view.setContent(ComposeInterop.content(694685836, new ShowLanguageDownloadLambda(this, code, dialog)));
        dialog.setContentView(view);
        dialog.show();
    }

    public void LanguageDownloadProgress(String code, Function1 onLanguageSelected, Function0 onClose, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1206435390);
        // Skips drawing when the change flags report nothing new and Compose is skipping;
        // otherwise LanguageDownloadLayout gets the code and both callbacks.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainScreensKt.LanguageDownloadLayout(this, code, onLanguageSelected, onClose, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the same code, callbacks and flags, so a redraw of this
            // function alone sees the same arguments.
            scope.updateScope(new MainContentLambda(this, code, onLanguageSelected, onClose, changed));
        }
    }

    public void applyLanguage(String code) {
        // The code goes straight to the language utilities, whose base URL onCreate has already
        // set.
        AMSLanguageUtils.INSTANCE.applyLanguage(code);
    }
}
