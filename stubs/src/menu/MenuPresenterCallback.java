// Adapter: AppCompat's menu presenter callback (MenuPresenter.Callback) under the name the code implements.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
