/*
 * Drives the account screen. loadProfile posts a remote-config task and asks the screen to set up
 * its views, fonts and translations. When a customer with attributes is signed in, it logs a view
 * event and fills the profile fields, marketing opt-in and birthday. Every path through
 * loadProfile ends in exactly one loadAddresses call. Addresses are parsed from JSON in
 * handleAddressesResponse and handed to the screen, and bindLocation fills one address row from
 * the addresses field. The view is stored as a BaseActivity and cast to AccountView or
 * PresenterView on each call, so it must be all three.
 */
package com.ixravel.account;

import app.tasks.DispatchTask;


import app.menu.actions.MultiActionClickListener2;

import account.view.AccountCallback;

import app.cart.AppPrefs;
import app.cart.UserSession;

import app.base.PresenterView;

import android.os.Handler;
import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.OrderType;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import account.view.AccountView;

import app.analytics2.ApiClient;

import utils.ViewUtils;

import json.GsonProvider;

import remoteconfig.RemoteConfig;

import flags.FeatureFlags;

public final class AccountPresenter {

    /**
     * The constructor casts the AccountView it receives to this type, so a view that is not a
     * BaseActivity throws ClassCastException at construction.
     */
    public final BaseActivity view;

    public ArrayList cards = new ArrayList<>();

    public ArrayList addresses = new ArrayList<>();

    public ArrayList locations = new ArrayList<>();
    /** The addresses listed first (home and work) and the others, as the address deletion reads them. */
    public ArrayList primaryAddresses = new ArrayList<>();
    public ArrayList otherAddresses = new ArrayList<>();

    public boolean loading = false;

    /** The screen, as the address deletion reaches it. */
    public BaseActivity getActivity() {
        return view;
    }

    public AccountPresenter(AccountView accountView) {
        this.view = (BaseActivity) accountView;
        accountView.setPresenter(this);
    }

    public void loadAddresses() {

        Application app = AppPrefs.getInstance().getApplication();

        // Three conditions must all hold: a logged-in session, a non-null Application from the
        // prefs (checked before getAttributes is called), and DELIVERY among its order types.
        // Otherwise no request is made.
        if (UserSession.getInstance().isLoggedIn() && app != null && app.getAttributes().getOrderTypes().contains(OrderType.DELIVERY)) {

            ApiClient.getInstance().fetchAddresses(ViewUtils.getToken(), new AccountCallback(this, 8));
        }
    }

    public void handleAddressesResponse(String value) {

        // A null or empty reply only hides the progress indicator and never calls showAddresses,
        // so the list already on screen is kept.
        if (value == null || value.isEmpty()) {
            ((AccountView) view).hideProgress();
            return;
        }

        // AddressListType supplies the generic list type that Gson needs to build the address
        // list.
        Type type = new AddressListType().getType();

        // This local shadows the addresses field. The parsed list goes straight to the screen, and
        // the field that bindLocation reads is left as it was.
        ArrayList addresses = GsonProvider.getGson().fromJson(value, type);

        ((AccountView) view).showAddresses(addresses);
    }

    /**
     * The screen is marked subscribed for any non-empty password and unsubscribed for an empty
     * one.
     */
    public void checkPasswordSet() {
        UserSession session = UserSession.getInstance();
        String password;
        // The password is read while holding the session's monitor.
        synchronized (session) {
            password = session.getPassword();
        }
        ((AccountView) view).setSubscribed(!password.isEmpty());
    }

    public void bindLocation(final int position, LocationViewHolder holder) {

        // The position indexes the addresses field, so it must be below that list's size.
        final Address address = (Address) addresses.get(position);

        holder.type.setText(address.getAttributes().getLabel());

        String line1 = address.getAttributes().getLine1();
        holder.address.setText(FeatureFlags.formatAddress(line1));

        // The row's zip view shows the address's instructions value.
        String zip = address.getAttributes().getInstructions();

        // The text is shown only for a country other than "KW" with a value that is non-null,
        // non-empty and not "-". A value of "-" or "" hides the view entirely.
        if (!address.getAttributes().getCountry().equals("KW")
                && zip != null
                && !zip.isEmpty()
                && !zip.equals("-")) {

            holder.zip.setText(zip);
            holder.zip.setVisibility(View.VISIBLE);
        } else {
            holder.zip.setVisibility(View.GONE);
        }

        // Each rebind attaches a new listener that carries this holder and the address at this
        // position.
        holder.delete.setOnClickListener(
                new MultiActionClickListener2(holder, address, 2));
    }

    public void loadProfile() {

        RemoteConfig tracker = RemoteConfig.getInstance();
        // A Handler built with no arguments uses the current thread's looper, so the task runs
        // after loadProfile returns rather than inline.
        new Handler().post(new DispatchTask(9, this, tracker));

        ((PresenterView) view).setupViews();
        ((PresenterView) view).setupFonts();
        ((PresenterView) view).setupTranslations();

        final Customer customer = UserSession.getInstance().getCustomer();

        // With no signed-in customer, nothing is logged or filled in, and only the address load
        // below runs.
        if (customer != null) {

            HashMap params = new HashMap();

            params.put("User ID", customer.getId());

            ((PresenterView) view).logEvent("MyAccountView", params, null, 0.0);

            // Without attributes there is nothing to fill. The return keeps loadAddresses from
            // also running at the end of the method.
            if (customer.getAttributes() == null) {
                loadAddresses();
                return;
            }

            ((AccountView) view).setMarketingOptIn(!customer.getAttributes().getAccountType().equalsIgnoreCase("guest"));

            // The provider is matched as text against "1" and "4". Any other value takes neither
            // branch.
            switch (String.valueOf(customer.getAttributes().getProvider())) {

                case "1":

                    AppPrefs.getInstance().translateOrDefault("sign_in_with_google", "Sign in with Google");
                    break;

                case "4":

                    AppPrefs.getInstance().translateOrDefault("sign_in_with_facebook", "Sign in with Facebook");

                    break;

            }

            if (customer.getAttributes() != null) {
                ((AccountView) view).updateProfile(customer.getAttributes().getFirstName(), customer.getAttributes().getLastName(), customer.getAttributes().getGender(), customer.getAttributes().getMobile(), customer.getAttributes().getEmail());
            }

            String birthday = customer.getAttributes().getBirthDate();

            if (birthday != null && !birthday.isEmpty()) {

                Date date = null;
                try {

                    // The stored date is read as yyyy-MM-dd in English and shown as MM/dd/yy in
                    // the device locale. For example, "1990-07-04" is displayed as "07/04/90".
                    date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(birthday);
                    if (date != null) {
                        ((AccountView) view).setBirthday(date, new SimpleDateFormat("MM/dd/yy", Locale.getDefault()).format(date));
                    }
                } catch (ParseException e) {
                    // When parsing fails, date stays null, and the check below clears the
                    // birthday.
                    e.printStackTrace();
                }

                // An unparsable birth date is shown as empty
                if (date == null) {
                    ((AccountView) view).setBirthday(null, "");
                }

            } else {
                ((AccountView) view).setBirthday(null, "");
            }
        }
        loadAddresses();
    }
}
