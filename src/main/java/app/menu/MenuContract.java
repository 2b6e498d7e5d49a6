package app.menu;

import com.ixravel.solosdk.api.models.objects.MenuItem;

/** What the menu's adapters and view holders read from the presenter behind them. */
public interface MenuContract {
    MenuItem getSelectedItem();
}
