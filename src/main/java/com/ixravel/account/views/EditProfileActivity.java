/*
 * Drives the screen where the signed-in user edits their profile, acting as an AccountView.
 * onCreate binds the views and creates an AccountPresenter, and each onResume asks that presenter
 * to load the profile, check the password state and handle the "locations" intent extra. The view
 * callbacks below then fill the form: updateProfile sets the names, gender spinner, phone and
 * email, setBirthday prepares a date picker, and the single-string callbacks each show or hide one
 * error label, treating an empty string as no error. setupViews wires the buttons and refills the
 * savedCards list that the saved-cards adapter reads. onCustomerLoaded shows a toast and closes
 * the screen.
 */
package com.ixravel.account.views;

import ui.ViewUtils;

import cards.SavedCardsPresenter;
import app.tasks.DelayedActionRunnable;
import app.tasks.ActionClickListener;

import app.cart.AppPrefs;
import app.cart.UserSession;

import app.account.DatePickerListener;
import app.account.DialogClickListener;
import app.account.SpinnerItemSelectedListener;

import app.analytics.util.NumberFormatter;

import listeners.IndexedClickListener;

import account.view.AccountView;
import com.ixravel.R;
import com.ixravel.account.AccountPresenter;
import com.ixravel.account.adapters.AccountDeleteSavedCardsAdapter;
import account.adapters.address.LocationListAdapter;

import dialogs.AnalyticsTracker;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.GenderType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class EditProfileActivity extends BaseActivity implements AccountView {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    MaterialButton back;
    @BindView(R.id.cart)
    ConstraintLayout cart;
    @BindView(R.id.first_name_label)
    TextView firstNameLabel;
    @BindView(R.id.last_name_label)
    TextView lastNameLabel;
    @BindView(R.id.date_of_birth_label)
    TextView dateOfBirthLabel;
    @BindView(R.id.date_of_birth)
    TextView dateOfBirth;
    @BindView(R.id.gender_label)
    TextView genderLabel;
    @BindView(R.id.email_address_label)
    TextView emailAddressLabel;
    @BindView(R.id.phone_number_label)
    TextView phoneNumberLabel;
    @BindView(R.id.first_name_error)
    TextView firstNameError;
    @BindView(R.id.last_name_error)
    TextView lastNameError;
    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;
    @BindView(R.id.email_error)
    TextView emailError;
    @BindView(R.id.new_password_error)
    TextView newPasswordError;
    @BindView(R.id.confirm_password_error)
    TextView confirmPasswordError;
    @BindView(R.id.first_name)
    EditText firstName;
    @BindView(R.id.last_name)
    EditText lastName;
    @BindView(R.id.phone_number)
    EditText phoneNumber;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.confirm_password)
    EditText confirmPassword;
    @BindView(R.id.gender_container)
    LinearLayout genderContainer;
    @BindView(R.id.password_container)
    LinearLayout passwordContainer;
    @BindView(R.id.gender_spinner)
    Spinner genderSpinner;
    @BindView(R.id.email_container)
    CardView emailContainer;
    @BindView(R.id.update)
    MaterialButton update;
    @BindView(R.id.delete)
    MaterialButton delete;
    @BindView(R.id.address_label)
    TextView addressLabel;
    @BindView(R.id.rvAddresses)
    RecyclerView rvAddresses;
    @BindView(R.id.rvSavedCards)
    RecyclerView rvSavedCards;
    @BindView(R.id.savedCardsLabel)
    TextView savedCardsLabel;


    public AnalyticsTracker tracker;
    /**
     * Created in onCreate and replaceable through setPresenter. onResume calls it, so it must be
     * set before the first resume.
     */
    public AccountPresenter presenter;

    /**
     * The adapter's cards field points at this same list object, so clearing and refilling it in
     * place changes what the adapter shows. Being final, it can never be swapped for a list the
     * adapter does not hold.
     */
    public final ArrayList savedCards = new ArrayList<>();
    /**
     * Built once, on the first setupViews call, and reused on later calls.
     */
    public AccountDeleteSavedCardsAdapter savedCardsAdapter;

    /**
     * Dialogs are dismissed before the account dialog fragment is shown, so it does not open on
     * top of a progress dialog. The follow-up runnable then runs 2300 ms (2.3 s) later on the
     * handler's thread.
     */
    @Override
    public final void onAccountDeleted() {
        dismissDialogs();

        // Show the delete user account dialog fragment
        AccountDialogFragment dialog = new AccountDialogFragment();
        dialog.show(getSupportFragmentManager(), "AccountDialogFragment");

        // Any exception from scheduling is printed and dropped, so the dialog stays on screen even
        // if the delayed action is never posted.
        try {
            // Run the follow-up action after a short delay
            new Handler().postDelayed(new DelayedActionRunnable(this, 10), 2300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setMarketingOptIn(boolean subscribe) {
    }

    /**
     * Writes to the last-name error label. A null argument throws from isEmpty. A non-empty
     * message also dismisses open dialogs, so a pending progress dialog does not hide the error.
     */
    @Override
    public final void showAlert(String error) {
       if (error.isEmpty()) {
            this.lastNameError.setVisibility(View.GONE);
        } else {
            this.lastNameError.setText(error);
            this.lastNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * The address label and list are shown only for a non-empty list. The adapter is built from
     * the presenter with the flag true. Dialogs are dismissed in both branches.
     */
    @Override
    public final void showAddresses(ArrayList locations) {
        if (locations.size() > 0) {
            this.addressLabel.setVisibility(View.VISIBLE);
            LocationListAdapter adapter = new LocationListAdapter(presenter, true);
            this.rvAddresses.setAdapter(adapter);
            this.rvAddresses.setVisibility(View.VISIBLE);
        } else {
            this.addressLabel.setVisibility(View.GONE);
            this.rvAddresses.setVisibility(View.GONE);
        }

        dismissDialogs();
    }

    @Override
    public final void onRequestFinished() {
        // intentionally blank
    }

    @Override
    public final void updateProfile(String firstName, String lastName, String gender, String phoneNumber,
                              String email) {
        // These fields use setText, not append, so a second call replaces the existing text instead
        // of adding to it.
        this.firstName.setText(firstName);
        this.lastName.setText(lastName);

        // Builds one spinner row per GenderType constant, in declaration order. MALE becomes
        // "male" and then "Male", and that text is the fallback when the key "male" has no
        // translation.
        List<String> genders = new ArrayList<>();
        for (GenderType genderType: GenderType.values()) {
            String genderValue = genderType.name().toLowerCase();
            // name() of an enum constant is never empty in practice, but the check keeps
            // substring(0, 1) from running on an empty string.
            if (genderValue != null && !genderValue.isEmpty()) {
                genderValue = genderValue.substring(0, 1).toUpperCase() + genderValue.substring(1);
            }
            genderValue = AppPrefs.getInstance().translateOrDefault(genderType.name().toLowerCase(), genderValue);
            genders.add(genderValue);
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.item_gender, genders);
        dataAdapter.setDropDownViewResource(R.layout.item_gender_dropdown);
        genderSpinner.setAdapter(dataAdapter);
        // "male" in any case selects row 0, "female" selects row 1, and anything else gives -1.
        // These rows match only while MALE and FEMALE are the first two GenderType constants, in
        // that order. A null gender throws here.
        int selection = gender.equalsIgnoreCase(GenderType.MALE.name().toLowerCase(Locale.ENGLISH)) ? 0
                : gender.equalsIgnoreCase(GenderType.FEMALE.name().toLowerCase(Locale.ENGLISH)) ? 1
                : -1;
        genderSpinner.setSelection(selection);
        genderSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener());

        // For this concept key, the first character of the phone number is replaced by the
        // concept's dialing code. For example, code "+44" with "07700900123" gives
        // "+447700900123". An empty number would make substring(1) throw. The email field is then
        // editable and the phone field locked. Otherwise only email is locked.
        String concept = AppPrefs.getInstance().getConceptKey();
        if (concept.equalsIgnoreCase("CQcFAwgLDA0")) {
            phoneNumber = AppPrefs.getInstance().getConcept().getDialingCode() + phoneNumber.substring(1);
            this.email.setEnabled(true);
            this.phoneNumber.setEnabled(false);
        } else {
            this.email.setEnabled(false);
        }

        this.phoneNumber.setText(NumberFormatter.format(phoneNumber));
        this.email.setText(email);

        // The watcher is attached after the initial text is set, so filling the form does not
        // trigger it. Each call adds one more watcher.
        PhoneNumberTextWatcher textWatcher = new PhoneNumberTextWatcher(this);
        this.phoneNumber.addTextChangedListener(textWatcher);

        // The delete button is shown only when the account type equals "full", ignoring case. Its
        // click listener is attached either way.
        boolean isFullAccount = UserSession.getInstance().getUser().getAttributes()
                .getAccountType().equalsIgnoreCase("full");
        this.delete.setVisibility(isFullAccount ? View.VISIBLE : View.GONE);
        this.delete.setOnClickListener(new IndexedClickListener(this, 1));
    }

    /**
     * Shows or hides the confirm-password error label. It follows the same empty-means-hide rule
     * as the other error callbacks.
     */
    @Override
    public final void setTitle(String titleError) {
        if (titleError.isEmpty()) {
            this.confirmPasswordError.setVisibility(View.GONE);
        } else {
            this.confirmPasswordError.setText(titleError);
            this.confirmPasswordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void showDeleteAddressError(String error) {
    }

    /**
     * Hides only the address label and list, the same two views that showAddresses hides for an
     * empty list.
     */
    @Override
    public final void hideProgress() {
        this.addressLabel.setVisibility(View.GONE);
        this.rvAddresses.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the phone-number error label.
     */
    @Override
    public final void showInfo(String infoError) {
        if (infoError.isEmpty()) {
            this.phoneNumberError.setVisibility(View.GONE);
        } else {
            this.phoneNumberError.setText(infoError);
            this.phoneNumberError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * With a non-empty birthDay, the picker starts at date, which must then be non-null, since
     * Calendar.setTime throws on null. Otherwise it starts at today and the field shows a
     * translated hint, coloured like the last-name hint so it matches the other fields.
     */
    @Override
    public final void setBirthday(Date date, String birthDay) {
        final Calendar calendar = Calendar.getInstance();
        if (birthDay != null && !birthDay.isEmpty()) {
            calendar.setTime(date);
            this.dateOfBirth.setText(birthDay);
            this.dateOfBirth.setTextColor(Color.BLACK);
        } else {
            calendar.setTime(new Date());
            this.dateOfBirth
                    .setHint(AppPrefs.getInstance().translateOrDefault("select_dob", "Select date of birth"));
            this.dateOfBirth.setHintTextColor(this.lastName.getCurrentHintTextColor());
        }

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerListener(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // Setting today as the maximum keeps future birth dates out of the picker.
        dialog.getDatePicker().setMaxDate(new Date().getTime());

        // The same calendar goes to the confirm listener, so the SELECT button works on the
        // calendar this method initialised.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                AppPrefs.getInstance().translateOrDefault("select", "SELECT"),
                new DatePickerConfirmListener(this, dialog, calendar));
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                AppPrefs.getInstance().translateOrDefault("cancel", "CANCEL"), new DialogClickListener(0));

        // The dialog is only built here. Showing it is left to the click listener on the date
        // field, so each call replaces the listener with one holding a fresh dialog.
        this.dateOfBirth.setOnClickListener(new ActionClickListener(dialog, 7));
    }

    @Override
    public final void setPhone(String phone) {
        // intentionally blank
    }

    /**
     * Shows or hides the first-name error label.
     */
    @Override
    public final void setError(String firstNameError) {
        if (firstNameError.isEmpty()) {
            this.firstNameError.setVisibility(View.GONE);
        } else {
            this.firstNameError.setText(firstNameError);
            this.firstNameError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void onProfileUpdated() {
    }

    @Override
    public final void onLoggedOut() {
        // intentially blank
    }

    /**
     * Shows or hides the email error label.
     */
    @Override
    public final void showSnackbar(String emailError) {
        if (emailError.isEmpty()) {
            this.emailError.setVisibility(View.GONE);
        } else {
            this.emailError.setText(emailError);
            this.emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void setSubscribed(boolean optIn) {
        // intentionally blank
    }

    /**
     * The event name, group key and location are ignored. Every event is logged as "MyAccountView"
     * with only params passed through, and null and 0.0 in the last two slots.
     */
    @Override
    public final void logEvent(String event, HashMap<String, String> params, String arrayListGroupKey, double location) {
        logEventAttributesMetric("MyAccountView", params, null, 0.0);
    }

    /**
     * Shows or hides the new-password error label.
     */
    @Override
    public final void setName(String signUpError) {
        if (signUpError.isEmpty()) {
            this.newPasswordError.setVisibility(View.GONE);
        } else {
            this.newPasswordError.setText(signUpError);
            this.newPasswordError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    /**
     * ButterKnife.bind must follow setContentView because it looks views up in the content just
     * set. The presenter is created after binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);

        this.presenter = new AccountPresenter(this);
    }

    /**
     * Runs on every resume, so returning to the screen reloads the profile. getExtras() is null
     * when the activity was started without extras, and that would throw here. A missing
     * "locations" key gives "".
     */
    @Override
    public final void onResume() {
        super.onResume();
        presenter.loadProfile();
        presenter.checkPasswordSet();
        String locations = getIntent().getExtras().getString("locations", "");
        presenter.handleAddressesResponse(locations);
    }

    @Override
    public final void showPoints(Double points) {
        // intentionally left blank
    }

    /**
     * The argument must be an AccountPresenter, or the cast throws ClassCastException.
     */
    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (AccountPresenter) presenter;
    }

    @Override
    public final void setupFonts() {
        // intentionally left blank
    }

    /**
     * Some labels use a translation key alone, and others pass an English fallback for a missing
     * key. The saved-cards heading is upper-cased after translation, so "Saved cards" shows as
     * "SAVED CARDS".
     */
    @Override
    public final void setupTranslations() {
        ViewUtils.setTranslatedButton("back", this.back);
        ViewUtils.setTranslatedText(this.title, "account");
        ViewUtils.setTranslatedText(this.firstNameLabel, "first_name");
        ViewUtils.setTranslatedTextOrDefault("last_name", "LAST NAME", this.lastNameLabel);
        ViewUtils.setTranslatedTextOrDefault("date_of_birth_caps", "DATE OF BIRTH", this.dateOfBirthLabel);
        ViewUtils.setTranslatedTextOrDefault("gender_caps", "GENDER", this.genderLabel);
        ViewUtils.setTranslatedText(this.emailAddressLabel, "email_address");
        ViewUtils.setTranslatedText(this.phoneNumberLabel, "phone_number");
        this.firstName.setHint(AppPrefs.getInstance().translate("enter_first_name"));
        this.lastName.setHint(AppPrefs.getInstance().translate("enter_last_name"));
        this.phoneNumber.setHint(AppPrefs.getInstance().translate("enter_phone_number_caps"));
        this.email.setHint(AppPrefs.getInstance().translate("enter_email"));
        this.newPassword.setHint(AppPrefs.getInstance().translate("enter_new_password"));
        this.confirmPassword.setHint(AppPrefs.getInstance().translate("confirm_new_password"));
        ViewUtils.setTranslatedText(this.addressLabel, "bookmarked_addresses_caps");
        ViewUtils.setTranslatedButtonOrDefault("update_account_caps", "UPDATE", this.update);
        ViewUtils.setTranslatedButtonOrDefault("delete_account_caps", "DELETE ACCOUNT", this.delete);

        String translate = AppPrefs.getInstance().
                translateOrDefault("saved_cards", "SAVED CARDS");
        this.savedCardsLabel.setText(translate.toUpperCase());
    }

    @Override
    public final void setupViews() {
        this.back.setVisibility(View.VISIBLE);
        this.cart.setVisibility(View.GONE);

        this.back.setOnClickListener(new ActionClickListener(this, 6));
        this.genderContainer.setOnClickListener(new GenderClickListener(this));

        // Uses the same concept-key comparison as updateProfile. For that concept, the email label
        // and its container are hidden.
        String concept = AppPrefs.getInstance().getConceptKey();
        if (concept.equalsIgnoreCase("CQcFAwgLDA0")) {
            this.emailAddressLabel.setVisibility(View.GONE);
            this.emailContainer.setVisibility(View.GONE);
        }

        this.confirmPassword.setOnEditorActionListener(new ConfirmPasswordActionListener(this));
        this.update.setOnClickListener(new ProfileSubmitListener(this, 1));

        // The adapter is created only once and shares savedCards by reference, so later calls just
        // refresh the list contents.
        if (savedCardsAdapter == null) {
            SavedCardsPresenter cardCallback = new SavedCardsPresenter(this);
            AccountDeleteSavedCardsAdapter adapter = new AccountDeleteSavedCardsAdapter();
            adapter.cards = savedCards;
            adapter.presenter = cardCallback;
            savedCardsAdapter = adapter;
        }

        rvSavedCards.setAdapter(savedCardsAdapter);
        // Clearing before addAll keeps cards from being duplicated when setupViews runs again. The
        // label is hidden when no cards remain, and notifyDataSetChanged at the end redraws the
        // list.
        savedCards.clear();
        savedCards.addAll(AppPrefs.getInstance().getCustomerCards());
        if (savedCards.isEmpty()) {
            savedCardsLabel.setVisibility(View.GONE);
        } else {
            savedCardsLabel.setVisibility(View.VISIBLE);
        }

        savedCardsAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the message in an alert dialog with an empty title.
     */
    @Override
    public final void showError(String s) {
        showAlertDialog("", s);
    }

    /**
     * Dialogs are dismissed before the toast is shown. The screen then both goes back and
     * finishes. A NullPointerException anywhere in these steps is swallowed, so the screen may
     * stay open without a message.
     */
    @Override
    public final void onCustomerLoaded() {
        try {
            dismissDialogs();
            // show toast message and close the activity
            Toast.makeText(this, AppPrefs.getInstance().translate("profile_updated"),
                    Toast.LENGTH_SHORT).show();

            onBackPressed();
            this.finish();
        } catch (NullPointerException e) {
            // do nothing
        }
    }

}
