/*
 * One class that takes one of three roles, each of which casts owner to what it needs. As an Rx
 * source it requests one page of loyalty transactions, with mode as the page number. As a consumer
 * it merges a loaded page into the presenter's items and refreshes the list. As an accessibility
 * command it sets a side sheet's state to mode.
 */
package app.loyalty.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import helpers.ViewUtils;

import prefs.PrefsConfig;

import app.analytics2.ApiClient;
import app.api.CustomerApi;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import rx.ObservableOnSubscribe;

import emitter.Emitter;

public final class LoyaltyActionHandler
        implements Consumer, ObservableOnSubscribe, AccessibilityViewCommand
{

    public final Object owner;
    public final int mode;

    public LoyaltyActionHandler(Object obj, int i)
    {
        owner = obj;
        mode = i;
    }

    @Override
    public void subscribe(Emitter emitter)
    {
        LoyaltyQrPresenter loyaltyqrpresenter = (LoyaltyQrPresenter)owner;
        ApiClient apiclient = ApiClient.getInstance();
        String userId = ViewUtils.getUserId();
        int page = mode;
        // The request result is routed through a kind-2 callback built around this subscription's
        // emitter.
        LoyaltyResponseCallback callback = new LoyaltyResponseCallback(emitter, 2);
        apiclient.execute(((CustomerApi)apiclient.api).getLoyaltyTransactions(PrefsConfig.current.value(), userId, Integer.valueOf(page)), callback);
    }

    @Override
    public void accept(Object obj)
    {
        LoyaltyQrPresenter loyaltyqrpresenter = (LoyaltyQrPresenter)owner;
        List obj_list = (List)obj;
        ArrayList items = loyaltyqrpresenter.items;
        // the first page replaces what was loaded before
        if(mode == 1)
        {
            items.clear();
            loyaltyqrpresenter.selected.clear();
        }
        // Later pages append to the existing items, so page 2 after page 1 keeps both pages. The
        // selection is cleared only when page 1 arrives.
        items.addAll(obj_list);
        loyaltyqrpresenter.refreshList();
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandarguments)
    {
        ((SideSheetBehavior)owner).setState(mode);
        // mode is passed straight to setState, so it must be a state the side sheet accepts; the
        // command always reports itself as handled.
        return true;
    }
}
