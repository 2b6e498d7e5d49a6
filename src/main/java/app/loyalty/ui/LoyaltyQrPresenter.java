package app.loyalty.ui;

import android.util.Log;

import com.google.gson.Gson;
import com.ixravel.base.BaseActivity;
import com.ixravel.loyalty.LoyaltyPointsHistory;
import com.ixravel.loyalty.LoyaltyQrActivity;
import com.ixravel.solosdk.api.models.objects.LoyaltyPointsPosRedemption;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.requestbodies.PosPointsRedemptionBody;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.solo.util.ResponseCallback;
import io.reactivex.disposables.CompositeDisposable;
import loyaltyitems.DateItem;
import loyaltyitems.ListItem;
import loyaltyitems.TransactionItem;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import prefs.PrefsConfig;
import reactive.FromCallableSource;

/**
 * Presenter of the loyalty screens (the loyalty card, the points history and the redemption QR).
 * It keeps the loyalty tiers, the loaded transactions grouped under their dates, and the sort
 * order of the history.
 */
public final class LoyaltyQrPresenter {
    private static final String TAG = "LoyaltyQrPresenter";

    public final BaseActivity view;
    public List tiers = new ArrayList<>();
    /** Store redemption is offered unless remote config turns it off. */
    public boolean storeRedemptionEnabled = true;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The history rows: a DateItem before the TransactionItems of each day. */
    public final ArrayList items = new ArrayList<>();
    /** The dates ("MMMM dd, yyyy") that have a header in items, in display order. */
    public final ArrayList selected = new ArrayList<>();
    /** Newest first when true. */
    public boolean descending = true;

    public LoyaltyQrPresenter(BaseActivity view) {
        this.view = view;
    }

    /**
     * Loads one page of the points history; the first page replaces what was loaded.
     */
    public void loadPage(int page) {
        LoyaltyActionHandler pageHandler = new LoyaltyActionHandler(this, page);
        new FromCallableSource(pageHandler).subscribe(new ConsumerSingleObserver<>(
                value -> {
                    pageHandler.accept(value);
                    if (view instanceof LoyaltyPointsHistory) {
                        ((LoyaltyPointsHistory) view).onPageLoaded(((List) value).size());
                    }
                    ((LoyaltyView) view).showTransactions(items, descending);
                },
                error -> ((LoyaltyView) view).showErrorMessage(String.valueOf(error.getMessage()))));
    }

    /**
     * Sorts the loaded transactions by their time in the current order and puts a date header
     * before the transactions of each day.
     */
    public void refreshList() {
        List<LoyaltyTransaction> transactions = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof TransactionItem) {
                transactions.add(((TransactionItem) item).transaction);
            } else if (item instanceof LoyaltyTransaction) {
                transactions.add((LoyaltyTransaction) item);
            }
        }
        Collections.sort(transactions, new TransactionDateComparator(this, 0));
        SimpleDateFormat source = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        source.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        SimpleDateFormat day = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        day.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        selected.clear();
        List<List<LoyaltyTransaction>> groups = new ArrayList<>();
        for (LoyaltyTransaction transaction : transactions) {
            String date;
            try {
                date = day.format(source.parse(transaction.getCreatedAt()));
            } catch (ParseException e) {
                date = transaction.getCreatedAt();
            }
            int index = selected.indexOf(date);
            if (index < 0) {
                selected.add(date);
                groups.add(new ArrayList<>());
                index = selected.size() - 1;
            }
            groups.get(index).add(transaction);
        }
        items.clear();
        for (int i = 0; i < selected.size(); i++) {
            items.add(new DateItem((String) selected.get(i)));
            for (LoyaltyTransaction transaction : groups.get(i)) {
                items.add(new TransactionItem(transaction));
            }
        }
    }

    /** The rows of the history, each a ListItem. */
    public List<ListItem> rows() {
        return (List<ListItem>) (List) items;
    }

    /**
     * Redeems the points at the store: the ordering API answers with the code and QR data that
     * the screen shows, or an error.
     */
    public void redeemPoints(int points) {
        String customerId = UserSession.getInstance().getCustomer().getId();
        ApiClient client = ApiClient.getInstance();
        client.enqueue(((CustomerApi) client.service).redeemPosPoints(PrefsConfig.current.value(), customerId,
                new PosPointsRedemptionBody(points)), new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                LoyaltyPointsPosRedemption redemption = null;
                try {
                    JSONObject attributes = ((JSONObject) response).getJSONObject("data").getJSONObject("attributes");
                    redemption = new Gson().fromJson(attributes.toString(), LoyaltyPointsPosRedemption.class);
                } catch (Exception e) {
                    Log.e(TAG, "redemption", e);
                }
                ((LoyaltyView) view).showRedemption(redemption);
            }

            @Override
            public void onError(Object error) {
                if (view instanceof LoyaltyQrActivity) {
                    // The QR screen ignores a missing redemption: its loading dialog gives way to
                    // the backend's reason (the error's "detail").
                    JSONObject reason = error instanceof JSONObject ? ((JSONObject) error).optJSONObject("error") : null;
                    view.showAlertDialog("", reason != null && reason.has("detail") ? reason.optString("detail")
                            : AppPrefs.getInstance().translate("an_error_occurred"));
                    return;
                }
                ((LoyaltyView) view).showRedemption(null);
            }
        });
    }
}
