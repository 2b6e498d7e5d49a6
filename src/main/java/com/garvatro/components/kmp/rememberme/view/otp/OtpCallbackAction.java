/*
 * One Function1 class serves three unrelated callbacks, and each constructor fixes which one
 * through kind. The (Function2, int, List, List) constructor sets 0, which forwards an OTP value
 * change. The (List, Function1, Function3, int) constructor sets 1, which adds picker items to a
 * LazyListScope. The (AddressDeleteCallback, Store, String, int) constructor sets 2, which starts
 * a checkout load. The shared Object fields hold different types for each kind, and invoke casts
 * them back by kind.
 */
package com.garvatro.components.kmp.rememberme.view.otp;

import app.data.AddressDeleteCallback;

import android.util.Pair;

import androidx.compose.foundation.lazy.LazyListScope;

import app.cart3.CheckoutPresenter;
import app.cart3.LoadCheckoutTask;
import app.cart3.PaymentRequestCallback;

import com.garvatro.components.ui.picker.PickerContentViewKt;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OtpCallbackAction implements Function1 {
    public final int kind;
    /**
     * Holds a Function2 for kind 0, a Function1 for kind 1 and an AddressDeleteCallback for kind
     * 2.
     */
    public final Object target;
    /**
     * Holds a List for kinds 0 and 1, and holds the Store only for kind 2.
     */
    public final Object store;
    public final Object extra;
    public final int count;

    public OtpCallbackAction(AddressDeleteCallback addressDeleteCallback, Store store2, String str, int count) {
        this.kind = 2;
        this.target = addressDeleteCallback;
        this.store = store2;
        this.extra = str;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionKind = this.kind;
        Object obj2 = this.target;
        Object obj3 = this.store;
        int itemCount = this.count;
        switch (actionKind) {
            case 0:
                Function2<Object, Object, Object> composableContent = (Function2<Object, Object, Object>) obj2;
                List list = (List) obj3;
                final List list2 = (List) this.extra;
                final String str = (String) obj;
                // For kind 0 the argument is the new text, passed last along with the count and
                // both lists.
                return OTPTextFieldViewKt.onOtpValueChange(composableContent, itemCount, list, list2, str);
            case 1:
                List list3 = (List) obj3;
                Function1 function1 = (Function1) obj2;
                Function3<Object, Object, Object, Object> composableFunction3 = (Function3<Object, Object, Object, Object>) this.extra;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // For kind 1 the argument is the LazyListScope that receives the items.
                return PickerContentViewKt.pickerItems(list3, function1, composableFunction3, itemCount, lazyListScope);
            default:
                AddressDeleteCallback addressDeleteCallback = (AddressDeleteCallback) obj2;
                Store store2 = (Store) obj3;
                String str2 = (String) extra;
                Pair pair = (Pair) obj;
                // The callback's owner must be a CheckoutPresenter, or this cast throws
                // ClassCastException.
                CheckoutPresenter checkoutPresenter = (CheckoutPresenter) addressDeleteCallback.owner;
                // The pair's first element is stored on the presenter before the task is queued.
                checkoutPresenter.pendingPayment = (JsonObject) pair.first;
                checkoutPresenter.pendingPayment.toString();
                PaymentRequestCallback paymentRequestCallback = new PaymentRequestCallback(checkoutPresenter, store2);
                // A new single-thread executor is created on every invoke of this branch.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                executorService.execute(new LoadCheckoutTask(checkoutPresenter, false, str2, itemCount, null, store2, false, paymentRequestCallback));
                // shutdown does not cancel the task already submitted; it runs, and then the
                // thread ends.
                executorService.shutdown();
                return null;
        }
    }

    /**
     * Note that the list goes into store and the callback into target, the reverse of the
     * parameter order.
     */
    public OtpCallbackAction(List list, Function1 function1, Function3<Object, Object, Object, Object> composableFunction3, int count) {
        this.kind = 1;
        this.store = list;
        this.target = function1;
        this.extra = composableFunction3;
        this.count = count;
    }

    public OtpCallbackAction(Function2<Object, Object, Object> composableContent, int count, List list, List list2) {
        this.kind = 0;
        this.target = composableContent;
        this.count = count;
        this.store = list;
        this.extra = list2;
    }
}
