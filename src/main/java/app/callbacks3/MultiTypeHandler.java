/*
 * A single handler class plays many unrelated callback roles, picked by the `kind` passed to its
 * constructors and the object stored in `target`. Each constructor fixes `kind` and usually fills
 * `target`; each callback method then casts `target` (or `view`) to the type that its role needs,
 * so a method called on a handler built for another role fails with ClassCastException. The
 * methods accept, onError(Object), onFailure, onResponse and onSuccess switch on `kind`, while the
 * other methods each assume one target type. The shared static `instance` is a lazily built kind 0
 * handler over a preference store, and the subscription plan methods read and write the `view`
 * screen.
 */
package app.callbacks3;

import dialog.CancelableDialog;

import app.tasks.DispatchTask;

import account.ui.listeners.InsetsSheetHandler;

import app.pdfviewer.ActionBarDelegate;
import app.pdfviewer.AuthFormFragment;

import remote.MapRemoteCallback;
import remote.MapRemoteStub;
import remote.MapRemoteProxy;
import remote.MapCompletionCallback;
import remote.MapRemoteRequest;
import remote.MapRemoteInterface;
import remote.MapParcelHelper;

import http.HttpResponse2;
import http.HttpCall;
import kotlinx.coroutines.CompletableDeferred;
import http.HttpException;

import app.cart.AppPrefs;
import app.cart.UserSession;
import app.cart.MessageLevel;

import app.models.MealPlanItem;

import http.HttpCallback;

import app.buffer.BufferTransform;

import tasks.CompletionCallback;
import tasks.CompletionLatch;

import app.solo.util.ResponseCallback;
import app.solo.util.SoloCallbackHandler;

import strategy.CacheStrategyProvider;
import strategy.CacheStrategy;
import strategy.MemoryCacheStrategy;
import strategy.DiskCacheStrategy;

import app.auth.presenters.IntentCallback;
import app.auth.presenters.LoginView;

import sheet.SheetState;
import sheet.SheetStateCollapsed;
import sheet.SheetOffset;
import sheet.SheetSlideListener;

import app.location.AddressView;
import app.location.AddressPresenter2;
import app.location.MultiCallback;

import messages.MessageHandler;

import load.DataSourceKind;
import load.RequestOptions;

import app.cart4.TaskHolder;
import app.cart4.ServiceHolder;

import common.Preconditions;
import common.CancelRemote;
import common.CancelHandle;
import common.RemoteRequest;

import com.google.android.gms.tasks.OnTokenCanceledListener;

import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g0_2;

import app.analytics2.AnalyticsTracker;

import app.analytics2.ApiClient;

import util.ViewUtils;

import trackers.DateFormatter;

import support.ErrorLogger;
import support.FeatureFlags;

import logs.Logger;

import slides.SlideDisplay;

import app.base.BaseFragment;

import kotlin.coroutines.Continuation;

import drawable.BitmapDrawableFactory;

import measurement.MeasurementEventListener;

import maps.MapServiceProxy;

import parcel.ParcelCodec;

import errors.MapRuntimeException;

import requests.RequestData;
import requests.QueryData;

import transport.TransportHolder;

import params.EventParams;

import clients.ClientCallbacks;

import state.StateCallback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import navigation.NavigationView;
import com.rajat.pdfviewer.PdfViewerActivity;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.solosdk.api.models.objects.Slide;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.util.handler.ErrorHandler;
import com.ixravel.verification.views.CodeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.format.DateTimeFormatter;

import com.bumptech.glide.load.engine.Resource;

public final class MultiTypeHandler implements OnApplyWindowInsetsListener, StateCallback, AuthFormFragment, OnTokenCanceledListener, HttpCallback, BufferTransform, CompletionCallback, ResponseCallback, CacheStrategyProvider, IntentCallback {
    /**
     * Process-wide handler built on the first getInstance call; every later call returns this same
     * object.
     */
    public static MultiTypeHandler instance;
    /**
     * Fixed at construction and read by the switch-based callbacks; for example 8 picks the
     * RequestData request in accept, 10 the deferred HTTP path, and 18, 20 and 23 the address,
     * login and OTP branches.
     */
    public final int kind;
    /**
     * The role's collaborator, stored untyped; whoever uses it casts it, so the kind and the
     * target type must agree or the first use throws ClassCastException.
     */
    public Object target;
    /** The screen of a presenter (kind 5: the first step of a subscription plan). */
    public Object view;

    /**
     * Only `kind` is set and `target` stays null, which suits build(), because it creates its disk
     * strategy lazily when the target is null.
     */
    public MultiTypeHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Stores the client callbacks as the target under the given kind.
     */
    public MultiTypeHandler(com.google.android.gms.common.api.g_2 api, ClientCallbacks clientCallbacks, int kind) {
        this.kind = kind;
        this.target = clientCallbacks;
    }

    /**
     * Memory-cache sources get the shared memory strategy; every other source gets one disk
     * strategy, made on the first such call and reused after it, so two disk requests return the
     * same instance.
     */
    @Override
    public CacheStrategy build(DataSourceKind dataSource) {
        if (dataSource == DataSourceKind.MEMORY_CACHE) {
            return MemoryCacheStrategy.INSTANCE;
        }
        if (((DiskCacheStrategy) this.target) == null) {
            this.target = new DiskCacheStrategy();
        }
        return (DiskCacheStrategy) this.target;
    }

    /**
     * Collapsed states pass through unchanged; any other state is wrapped with the negated
     * listener offset, so a listener offset of 40 yields SheetOffset(-40, state). The target must
     * be a SheetSlideListener.
     */
    public SheetState wrapNegated(SheetState state) {
        return state instanceof SheetStateCollapsed
                ? state
                : new SheetOffset(
                        -(
                                (SheetSlideListener) this.target).getOffset(),
                        state);
    }

    /**
     * Builds the kind 0 handler around the CartView store. It looks up sign-in options saved under
     * a key made from the default account name; a JSONException while parsing them is swallowed,
     * so construction still succeeds.
     */
    public MultiTypeHandler(Context context) {
        this.kind = 0;
        CartView cartView = CartView.getInstance(
                context);
        this.target = cartView;
        // The store is loaded before any getString call reads from it.
        cartView.load();
        String string = cartView.getString(
                "defaultGoogleSignInAccount");

        // A missing or empty default account skips the options lookup entirely.
        if (!TextUtils.isEmpty(string)) {
            String string2 =
                    cartView.getString(CartView.buildKey("googleSignInOptions", string));

            if (string2 != null) {
                try {
                    GoogleSignInOptions.zaa(string2);
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold on to
     * an activity; the first caller builds it and any later context argument is ignored.
     */
    public static synchronized MultiTypeHandler getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        MultiTypeHandler multiTypeHandler;
        synchronized (MultiTypeHandler.class) {
            multiTypeHandler = instance;
            if (multiTypeHandler == null) {
                multiTypeHandler = new MultiTypeHandler(applicationContext);
                instance = multiTypeHandler;
            }
        }
        return multiTypeHandler;
    }

    public MultiTypeHandler(TransportHolder holder) {
        this.kind = 26;
        // A null holder is rejected here rather than at first use.
        Preconditions.checkNotNull(holder);
        this.target = holder;
    }

    @Override
    public void accept(Object client, Object taskSource) {
        switch (this.kind) {
            case 8: {
                RemoteRequest remoteRequest = (MapRemoteCallback) client;
                CompletionLatch completionLatch = (CompletionLatch) taskSource;
                MapCompletionCallback mapCompletionCallback = new MapCompletionCallback(0, completionLatch);
                MapRemoteProxy remoteProxy = (MapRemoteStub) remoteRequest.getRemote();
                RequestData requestData = (RequestData) this.target;
                Parcel parcel = remoteProxy.createParcel();
                // touches the helper class so that it is initialized
                int loaded = MapParcelHelper.loaded;
                // The callback binder is written before the payload, so the parcel carries the
                // callback first and then the data.
                parcel.writeStrongBinder(mapCompletionCallback);
                MapParcelHelper.write(parcel, requestData);
                remoteProxy.transact(2, parcel);
                return;
            }
            default: {
                RemoteRequest remoteRequest2 = (MapRemoteRequest) client;
                CompletionLatch completionLatch = (CompletionLatch) taskSource;
                MapCompletionCallback mapCompletionCallback2 = new MapCompletionCallback(2, completionLatch);
                MapRemoteProxy remoteProxy = (MapRemoteInterface) remoteRequest2.getRemote();
                QueryData queryData = (QueryData) this.target;
                Parcel parcel = remoteProxy.createParcel();
                // touches the helper class so that it is initialized
                int loaded = MapParcelHelper.loaded;
                // The same layout as the kind 8 branch: binder first, then the query.
                parcel.writeStrongBinder(mapCompletionCallback2);
                MapParcelHelper.write(parcel, queryData);
                remoteProxy.transact(3, parcel);
                return;
            }
        }
    }

    /**
     * Holds the store's own lock while clearing, so the clear does not interleave with other code
     * that takes that lock; apply() commits in memory at once and writes to disk in the
     * background.
     */
    public synchronized void clearPreferences() {
        CartView cartView = (CartView) this.target;

        ReentrantLock reentrantLock = cartView.lock;
        reentrantLock.lock();
        try {
            SharedPreferences sharedPreferences = cartView.prefs;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        NavigationView navigationView = (NavigationView) this.target;
        if (navigationView.b == null) {
            navigationView.b = new Rect();
        }

        navigationView.b.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        InsetsSheetHandler presenter = navigationView.i;
        int topInset = insets.getSystemWindowInsetTop();
        // Example: the top inset goes from 0 to 24 with no header children and padTopForInsets
        // true, so the menu top padding becomes 24; with a header child it becomes 0, because the
        // header receives the insets at the dispatch below.
        if (presenter.insetTop != topInset) {
            presenter.insetTop = topInset;
            // topInset is reused as the padding value, with 0 as the default.
            topInset = 0;
            if (!(presenter.headerLayout.getChildCount() > 0) && presenter.padTopForInsets) {
                topInset = presenter.insetTop;
            }

            presenter.menuView.setPadding(0, topInset, 0, presenter.menuView.getPaddingBottom());
        }

        // This runs on every call, even when the top inset is unchanged.
        presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
        ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets);
        navigationView.setWillNotDraw(!insets.hasSystemWindowInsets() || navigationView.a == null);
        navigationView.postInvalidateOnAnimation();
        // Returns consumed insets so they stop here instead of reaching further views.
        return insets.consumeSystemWindowInsets();
    }

    @Override
    public void onCanceled() {
        CancelHandle cancelHandle = (CancelHandle) this.target;
        try {
            MapRemoteProxy remoteProxy = (CancelRemote) cancelHandle;
            Parcel parcel = remoteProxy.obtainParcel();
            try {
                remoteProxy.binder.transact(2, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            return;
        } catch (RemoteException e) {
            return;
        }
    }

    @Override
    public void onComplete() {
        PdfViewerActivity activity = (PdfViewerActivity) this.target;

        activity.runOnUiThread(
                new ActionBarDelegate(
                        activity,
                        1));
    }

    @Override
    public void onError(Throwable th) {
        Activity activity = (PdfViewerActivity) this.target;

        activity.runOnUiThread(
                new DispatchTask(
                        1,
                        activity,
                        th));
    }

    @Override
    public void onError(Object obj) {
        switch (this.kind) {
            case 18: {
                ErrorLogger.logError(obj);
                AddressPresenter2 addressPresenter2 =
                        (AddressPresenter2) this.target;
                String translate =
                        AppPrefs.getInstance().translate("unable_to_save_address");

                ((AddressView) addressPresenter2.view).showError(
                        ErrorHandler.getErrorMessage(
                                obj, translate, null));
                return;
            }
            case 20: {

                SoloCallbackHandler soloCallbackHandler = (SoloCallbackHandler) this.target;

                ErrorLogger.logError(obj);
                LoginView loginView = (LoginView) soloCallbackHandler.target;

                // JSON errors go through ErrorHandler with the translated text as fallback;
                // anything else shows only the fallback.
                if (obj instanceof JSONObject) {
                    loginView.navigateToHome(
                            ErrorHandler.getErrorMessage(
                                    obj, AppPrefs.getInstance().translate("send_verification_code_error"), null));
                } else {
                    loginView.navigateToHome(AppPrefs.getInstance().translate("send_verification_code_error"));
                }
                return;
            }
            case 23: {
                MukafaaOTPActivity mukafaaotpActivity = (MukafaaOTPActivity) ((TaskHolder) this.target).primary;
                // The loading dialog is dismissed before any branch below can show a message
                // dialog.
                mukafaaotpActivity.dismissLoadingDialog();

                ErrorLogger.logError(obj);
                if (obj instanceof JSONObject) {
                    try {
                        JSONObject jsonObject = (JSONObject) obj;
                        Logger.log(MessageLevel.ERROR, jsonObject.toString());
                        // JSONObject.get throws when a key is absent, so both "error" and
                        // "messages" must be present or the catch shows the generic message.
                        Object error = jsonObject.get("error");
                        Object messages = jsonObject.get("messages");

                        String errorMsg = ErrorHandler.getErrorMessage(
                                error,
                                AppPrefs.getInstance().translate("an_error_occurred"),
                                null);

                        if (messages instanceof JSONObject) {
                            // getString throws if "message" or "errorCode" is missing, which also
                            // ends in the generic message.
                            String message = ((JSONObject) messages).getString("message");

                            String errorCode = ((JSONObject) messages).getString("errorCode");

                            // Example: {"messages":{"message":"X","errorCode":"210"}} leads to
                            // showMessageDialog("X", false); any other code passes true.
                            if (errorCode.equals("210")) {
                                mukafaaotpActivity.showMessageDialog(message, false);
                            } else {
                                mukafaaotpActivity.showMessageDialog(message, true);
                            }
                        } else {
                            // A non-object "messages" falls back to the text built from "error".
                            mukafaaotpActivity.showMessageDialog(errorMsg, true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mukafaaotpActivity.showMessageDialog(AppPrefs.getInstance().translate("an_error_occurred"), true);
                    }
                } else {
                    mukafaaotpActivity.showMessageDialog(AppPrefs.getInstance().translate("an_error_occurred"), true);
                }
                return;
            }
            default: {
                ErrorLogger.logError(obj);

                ServiceHolder serviceHolder = (ServiceHolder) this.target;

                ((ArrayList) serviceHolder.third).clear();

                BaseFragment baseFragment = (BaseFragment) serviceHolder.first;

                ArrayList arrayList = (ArrayList) serviceHolder.third;

                ((SlideDisplay) baseFragment).showSlides(arrayList);
                return;
            }
        }
    }

    @Override
    public void onFailure(HttpCall httpCall, Throwable th) {
        switch (this.kind) {
            case 10: {
                CompletableDeferred completableHolder = (CompletableDeferred) this.target;

                completableHolder.completeExceptionally(th);
                return;
            }
            default: {

                Continuation continuationHolder = (Continuation) this.target;

                Result.Companion companion = Result.Companion;

                continuationHolder.resumeWith(ResultKt.createFailure(th));
                return;
            }
        }
    }

    @Override
    public void onIntentResult(Intent intent) {
        if (intent != null) {
            try {
                ((CodeActivity) this.target)
                        .startActivityForResult(intent, 6);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResponse(HttpCall httpCall, HttpResponse2 httpResponse2) {
        switch (this.kind) {
            case 10: {
                CompletableDeferred completableHolder = (CompletableDeferred) this.target;

                completableHolder.complete(httpResponse2);
                return;
            }
            default: {

                Continuation continuationHolder = (Continuation) this.target;

                if (httpResponse2.status.isSuccessful()) {
                    Result.Companion companion = Result.Companion;

                    // The body is passed straight to resumeWith as the success value.
                    continuationHolder.resumeWith(httpResponse2.body);

                } else {
                    Result.Companion companion = Result.Companion;

                    continuationHolder.resumeWith(ResultKt.createFailure(new HttpException(httpResponse2)));

                }
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {

        switch (this.kind) {

            case 18: {

                if (new HashSet<>(Collections.EMPTY_LIST).contains(
                        FeatureFlags.getCustomerId())) {

                    AnalyticsTracker analyticsTracker = DateFormatter.instance;

                    if (analyticsTracker != null && !analyticsTracker.enabled()) {
                        analyticsTracker.track(null, "add_address");
                    }
                }

                AddressPresenter2 addressPresenter2 = (AddressPresenter2) this.target;

                ApiClient apiClient = ApiClient.getInstance();

                String token = ViewUtils.getToken();

                // The refreshed addresses are delivered to the same presenter that saved the
                // address.
                MultiCallback multiCallback = new MultiCallback(0, true, addressPresenter2);

                apiClient.fetchAddresses(token, multiCallback);
                return;
            }
            case 20:
                ((LoginView) ((SoloCallbackHandler) this.target).target).hideProgress();

                return;
            case 23: {
                MukafaaOTPActivity mukafaaotpActivity = (MukafaaOTPActivity) ((TaskHolder) this.target).primary;
                mukafaaotpActivity.dismissLoadingDialog();

                // Non-JSON results are treated as an error; a JSON result gets no further handling
                // here.
                if (!(result instanceof JSONObject)) {
                    mukafaaotpActivity.showMessageDialog(AppPrefs.getInstance().translate("an_error_occurred"), true);
                }
                return;
            }
            default: {
                ServiceHolder serviceHolder = (ServiceHolder) this.target;

                // A fresh list replaces the earlier one, so any list already handed to the
                // fragment is left unchanged.
                serviceHolder.third = new ArrayList<>();

                // A missing "data" array leaves the list empty. A JSONException partway through
                // stops the loop but keeps the slides parsed so far: a bad fourth entry still
                // shows the first three.
                try {
                    JSONArray data = new JSONObject(result.toString()).getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        Slide slide = Slide.parse(data.getJSONObject(i));
                        ((ArrayList) serviceHolder.third).add(slide);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                BaseFragment baseFragment = (BaseFragment) serviceHolder.first;

                ArrayList arrayList = (ArrayList) serviceHolder.third;

                ((SlideDisplay) baseFragment).showSlides(arrayList);
                return;
            }
        }
    }

    @Override
    public void onFileSaved(String path) {
        Activity activity = (PdfViewerActivity) this.target;

        activity.runOnUiThread(
                new DispatchTask(2,
                        activity, path));
    }

    @Override
    public Resource transform(Resource resource, RequestOptions requestOptions) {
        Resources resources = (Resources) this.target;
        return resource == null
                ? null
                : new BitmapDrawableFactory(
                        resources,
                        resource);
    }

    /**
     * The view is hidden only if it is attached to a parent, but the handler is notified with 0
     * either way.
     */
    public void dismiss(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((MessageHandler) this.target).notifyDismissed(0);
    }

    /**
     * Fills the plan screen with a fixed list. Pickup gives one selected item worth 24.0 points;
     * otherwise it gives Breakfast and Lunch at 12.0 each. `view` must be a PreMadeStep1Activity.
     */
    public void populateMeals(boolean isPickup) {
        ArrayList arrayList = new ArrayList();

        MealPlanItem mealOne = new MealPlanItem();

        if (isPickup) {
            mealOne.selected = true;
            mealOne.points = 24.0;

            arrayList.add(mealOne);
        } else {
            mealOne.name = "Breakfast";
            mealOne.price = 12.0;

            arrayList.add(mealOne);
            MealPlanItem mealTwo = new MealPlanItem();

            mealTwo.name = "Lunch";
            mealTwo.price = 12.0;

            arrayList.add(mealTwo);
        }

        PreMadeStep1Activity activity = (PreMadeStep1Activity) this.view;

        // The screen's selection state is reset whatever the argument: currentIsPickup becomes
        // false, selectedPosition -1 and timeMode false.
        activity.currentIsPickup = false;
        activity.selectedPosition = -1;
        activity.timeMode = false;

        ArrayList mealPlans = activity.mealPlans;

        // The activity's own list is replaced in place, then the adapter is told to redraw.
        mealPlans.clear();
        mealPlans.addAll(
                arrayList);

        activity.mealPlanAdapter.notifyDataSetChanged();
    }

    /**
     * Sends transaction code 18 with a single int 0. A RemoteException is rethrown as the
     * unchecked MapRuntimeException.
     */
    public void requestRefresh() {
        try {
            MapRemoteProxy mapServiceProxy = (MapServiceProxy) this.target;
            Parcel parcel = mapServiceProxy.obtainParcel();
            // touches the codec class so that it is initialized
            int loaded = ParcelCodec.loaded;
            parcel.writeInt(0);
            mapServiceProxy.transactAndRecycle(18, parcel);
            return;
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }

    /**
     * Same pattern with transaction code 1.
     */
    public void requestStart() {
        try {
            MapRemoteProxy mapServiceProxy = (MapServiceProxy) this.target;
            Parcel parcel = mapServiceProxy.obtainParcel();
            // touches the codec class so that it is initialized
            int loaded = ParcelCodec.loaded;
            parcel.writeInt(0);
            mapServiceProxy.transactAndRecycle(1, parcel);
            return;
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }

    /**
     * Same pattern with transaction code 2.
     */
    public void requestSync() {
        try {
            MapRemoteProxy mapServiceProxy = (MapServiceProxy) this.target;
            Parcel parcel = mapServiceProxy.obtainParcel();
            // touches the codec class so that it is initialized
            int loaded = ParcelCodec.loaded;
            parcel.writeInt(0);
            mapServiceProxy.transactAndRecycle(2, parcel);
            return;
        } catch (RemoteException e) {
            throw new MapRuntimeException(e);
        }
    }

    /**
     * Logged-in users fetch their addresses, and the callback receives this handler and the empty
     * list to fill. Guests get the empty list at once.
     */
    public void loadSubscriptionPlans() {

        ArrayList subscriptionPlans = new ArrayList();

        UserSession userSession = UserSession.get();
        if (userSession.isLoggedIn()) {

            ApiClient.getInstance().fetchAddresses(ViewUtils.getToken(), new AddressListCallback(
                    this, subscriptionPlans));
        } else {
            ((PreMadeStep1Activity) this.view).setAddressList(
                    subscriptionPlans);

        }
    }

    /**
     * Kind 4 holds a formatter with pattern "d", the day of month without padding in the default
     * locale, so the 5th formats as "5". Kind 13 holds an empty set, and every other kind a
     * CancelableDialog built with 500.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d", Locale.getDefault());
                this.target = dateFormatter;
                break;
            case 13:
                HashSet set = new HashSet<>();

                this.target = set;
                break;
            default:
                this.target = new CancelableDialog(500L);
        }
    }

    /**
     * Kind 15 copies campaign medium, source and campaign from scionData/_cmp in the extras into
     * utm_medium, utm_source and utm_campaign. Null or empty values are skipped: medium "email"
     * with an empty source yields only utm_medium=email.
     */
    public MultiTypeHandler(EventParams eventParams) {
        this.kind = 15;

        Bundle bundle = new Bundle();
        Bundle extras = eventParams.extras;
        if (extras == null) {
            new Bundle();
        }

        // Null extras are read as an empty bundle, which yields an empty result bundle.
        Bundle scionData = (extras == null ? new Bundle() : extras).getBundle("scionData");

        if (scionData != null) {
            Bundle campaignData = scionData.getBundle("_cmp");

            if (campaignData != null) {
                String medium = campaignData.getString("medium");
                if (!TextUtils.isEmpty(medium))
                    bundle.putString("utm_medium", medium);
                String source = campaignData.getString("source");
                if (!TextUtils.isEmpty(source))
                    bundle.putString("utm_source", source);
                String campaign = campaignData.getString("campaign");
                if (!TextUtils.isEmpty(campaign))
                    bundle.putString("utm_campaign", campaign);
            }
        }

        this.target = bundle;
    }

    /**
     * Stores any target without checks; the kind decides how later calls cast it.
     */
    public MultiTypeHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Adds a measurement listener unless an equal one is already in manager.c, in which case it
     * warns and returns. It then tries direct registration when manager.f is set; if that throws,
     * or manager.f is null, a T_2 task is passed to manager.b.
     */
    public void registerEventListener(MeasurementEventListener eventListener) {
        g0_2 manager = (g0_2) this.target;

        c0_2 listenerAdapter;
        // The duplicate check and the add share one lock, so two concurrent calls with equal
        // listeners cannot both add an entry.
        synchronized (manager.c) {
            for (int i = 0; i < manager.c.size(); i++) {
                if (eventListener.equals(((Pair) manager.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            listenerAdapter = new c0_2(eventListener);
            manager.c.add(new Pair(eventListener, listenerAdapter));
        }
        if (manager.f != null) {
            try {
                manager.f.registerOnMeasurementEventListener(listenerAdapter);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException exception) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        manager.b(new T_2(manager, listenerAdapter, 2));
    }
}
