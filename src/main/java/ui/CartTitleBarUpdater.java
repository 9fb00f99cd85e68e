/*
 * Rebuilds the cart screen's title-bar right-hand buttons on each invoke. A wishlist button is
 * added when the app-wide wishlist flag is on, and a profile icon unless the constructor asked to
 * hide it.
 */
package ui;

import app.bluemoononlinestore.android.databinding.FragmentCartBinding;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import config.AppConfig;

import kotlin.Unit;

public final class CartTitleBarUpdater implements Function1 {
    public final CartFragment fragment;
    public final boolean hideProfileIcon;

    public CartTitleBarUpdater(CartFragment cartFragment, boolean hideProfileIcon) {
        this.fragment = cartFragment;
        this.hideProfileIcon = hideProfileIcon;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object valueObject) {
        Boolean value = (Boolean) valueObject;
        AMSTitleBar amsTitleBar = ((FragmentCartBinding) this.fragment.getBinding()).amsTitleBar;
        // A fresh list is built on every call, so buttons from an earlier call are not carried
        // over.
        ArrayList buttons = new ArrayList();
        // Wishlist is added before the profile icon. With both enabled the bar gets [WISH,
        // PROFILE_ICON]; with neither, an empty list is still passed.
        if (AppConfig.wishlistEnabled) {
            buttons.add(AMSTitleBar.RightButtonType.WISH);
        }
        if (!this.hideProfileIcon) {
            buttons.add(AMSTitleBar.RightButtonType.PROFILE_ICON);
        }
        amsTitleBar.setRightButton(buttons);
        return Unit.INSTANCE;
    }
}
