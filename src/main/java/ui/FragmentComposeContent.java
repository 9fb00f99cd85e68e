/*
 * Supplies the composable content for several fragments from one Function2, and the integer
 * variant chosen at construction selects which fragment's drawing routine runs. Each branch
 * follows the same pattern: it reads the Compose flags, skips when the composer allows, and
 * records a trace section while tracing is on. Every branch casts the stored fragment to its own
 * type, so the variant and the fragment passed in must match.
 */
package ui;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.fragment.app.Fragment;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.bluemoononlinestore.android.databinding.FragmentCustomPageListBinding;

import kotlin.jvm.functions.Function2;

import viewmodel.CustomPageViewModel;

import kotlin.Unit;

/**
 * Variant mapping: 0 is the common bottom sheet, 1 the custom page list, 2 the home shimmer, 3 the
 * orders progress bar, 4 the new review content and 5 payment methods. Any other value, negative
 * ones included, draws shipping methods.
 */
public final class FragmentComposeContent implements Function2 {
    // Selects which fragment's composable content is rendered
    public final int variant;
    /**
     * Held as the base Fragment type and narrowed by a cast inside each branch. A mismatched
     * variant throws ClassCastException when content is drawn.
     */
    public final Fragment fragment;

    public FragmentComposeContent(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Shared by branch 0 only, to hold the chosen bottom sheet screen name.
        String string;
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flagsObject).intValue();
                // The content is skipped only when the flags' low two bits equal 2 and the
                // composer is skipping. For flags 0 the check is true, so the content is drawn.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1341316682, intValue, -1, "app.bluemoononlinestore.android.ui.fragments.BottomSheetCommonFragment.onCreateView.<anonymous>.<anonymous> (BottomSheetCommonFragment.kt:86)");
                    }
                    BottomSheetCommonFragment bottomSheetCommonFragment = (BottomSheetCommonFragment) fragment;
                    BaseBundle arguments = bottomSheetCommonFragment.getArguments();
                    // Missing arguments and a missing "bottom_sheet_screen" key both give an empty
                    // string, which falls through to the default case.
                    if (arguments == null || (string = arguments.getString("bottom_sheet_screen")) == null) {
                        string = "";
                    }
                    // Each screen is wrapped in a replaceable group with its own key. When the
                    // screen name changes between draws, the old content is replaced instead of
                    // being matched slot by slot against the new one.
                    switch (string) {
                        case "language":
                            composer.startReplaceableGroup(1833093339);
                            bottomSheetCommonFragment.displayLanguageChangePopup(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "delete":
                            composer.startReplaceableGroup(1832988993);
                            bottomSheetCommonFragment.displayDeleteAccount(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "logout":
                            composer.startReplaceableGroup(1832893544);
                            bottomSheetCommonFragment.displayLogout(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "exit":
                            composer.startReplaceableGroup(1833199173);
                            bottomSheetCommonFragment.displayExitPopup(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        case "settings":
                            composer.startReplaceableGroup(1833299613);
                            bottomSheetCommonFragment.displayNotificationPopup(composer, 0);
                            composer.endReplaceableGroup();
                            break;
                        // An unknown or empty screen name still opens and closes a group, so the
                        // composer sees a consistent group sequence.
                        default:
                            composer.startReplaceableGroup(1833388583);
                            composer.endReplaceableGroup();
                            break;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) flagsObject).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-322326935, intValue2, -1, "app.bluemoononlinestore.android.ui.fragments.CustomPageListFragment.getCustomData.<anonymous> (CustomPageListFragment.kt:237)");
                    }
                    // The page flow is collected into LazyPagingItems during composition. The
                    // result is then handed to the page list view, which builds its paging list
                    // from it.
                    CustomPageListFragment customPageListFragment = (CustomPageListFragment) fragment;
                    LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(((CustomPageViewModel) customPageListFragment.getViewModel()).pages, null, composer2, 0, 1);
                    ((FragmentCustomPageListBinding) customPageListFragment.getBinding()).amsPageListView.createPagePagingList(items);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Number) flagsObject).intValue();
                // Same skip rule as the other branches; when drawing, it delegates to the home
                // fragment's shimmer placeholder.
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(214686261, intValue3, -1, "app.bluemoononlinestore.android.ui.fragments.HomeFragment.showShimmerView.<anonymous> (HomeFragment.kt:3314)");
                    }
                    ((HomeFragment) fragment).displayShimmer(composer3, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Number) flagsObject).intValue();
                // Here drawing delegates to the orders fragment's progress indicator, cast from
                // the stored fragment.
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1883778197, intValue4, -1, "app.bluemoononlinestore.android.ui.fragments.MyOrdersFragment.showProgressBar.<anonymous> (MyOrdersFragment.kt:286)");
                    }
                    ((MyOrdersFragment) fragment).displayProgressBar(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Number) flagsObject).intValue();
                // Draws the new review screen's content. The stored fragment must be that
                // fragment's type.
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(683590887, intValue5, -1, "app.bluemoononlinestore.android.ui.fragments.NewReviewFragmentNew.onViewCreated.<anonymous> (NewReviewFragmentNew.kt:129)");
                    }
                    ((NewReviewFragmentNew) fragment).displayContent(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Number) flagsObject).intValue();
                // Draws the payment method list. A variant of 5 with any other fragment type fails
                // on the cast.
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-364637594, intValue6, -1, "app.bluemoononlinestore.android.ui.fragments.PaymentMethodFragment.onViewCreated.<anonymous>.<anonymous> (PaymentMethodFragment.kt:62)");
                    }
                    ((PaymentMethodFragment) fragment).displayContent(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catch-all branch: every variant not matched above draws the shipping method content.
            default:
                Composer composer7 = (Composer) composerObject;
                int intValue7 = ((Number) flagsObject).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1938007376, intValue7, -1, "app.bluemoononlinestore.android.ui.fragments.ShippingMethodFragment.onViewCreated.<anonymous>.<anonymous> (ShippingMethodFragment.kt:81)");
                    }
                    ((ShippingMethodFragment) fragment).displayContent(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
