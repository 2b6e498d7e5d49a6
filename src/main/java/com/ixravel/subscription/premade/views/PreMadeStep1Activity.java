/*
 * Drives a screen that shows one meal plan's summary and a list of meal plan rows, where each row
 * is set up either for delivery (an address and an hourly slot) or for pickup (a branch and a time
 * of day). A single bottom sliding panel serves three modes: address list, delivery slot list and
 * pickup time picker. openAddressOrBranch or openTimeSelector records the row and mode in shared
 * fields, and confirmButton reads them back to write the choice into mealPlans and refresh its
 * adapter. Branch and address screens are started for a result and handled in onActivityResult
 * under request codes 103 and 102.
 */
package com.ixravel.subscription.premade.views;

import app.tasks.CallbackDispatcher;

import app.util.CommonUtils;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

import app.base.PresenterView;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.subscription.branch.PickupBranchActivity;
import com.ixravel.subscription.premade.adapter.DeliveryAddressAdapter;
import com.ixravel.subscription.premade.adapter.DeliveryTimeAdapter;
import com.ixravel.subscription.premade.adapter.MealPlanAdapter;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.callbacks3.MultiTypeHandler;

import app.cart4.FontHolder;

import app.ui.ViewUtils;

import app.assets.AssetJsonLoader;

import app.anim.PageTransitions;

import app.listeners.ActivityClickListener;
import app.listeners.OptionsClickListener;

import app.models.TimeSlot;
import app.models.MealPlanItem;

/**
 * Serves as the view of a MultiTypeHandler presenter, and also as the listener handed to all three
 * list adapters.
 */
public class PreMadeStep1Activity extends BaseActivity implements PresenterView {
    public static final int NONE = 0;
    /**
     * Built in onCreate with its view set to this activity; openTimeSelector casts presenter.view
     * back to this class, so any presenter passed to setPresenter must also have this activity as
     * its view.
     */
    public MultiTypeHandler presenter;
    /**
     * Each adapter is created once in onCreate, only when its field is still null, and is given a
     * list owned by this activity, so clearing and refilling that list followed by
     * notifyDataSetChanged is how its rows are updated.
     */
    public DeliveryTimeAdapter deliveryTimeAdapter;
    public DeliveryAddressAdapter deliveryAddressAdapter;
    public MealPlanAdapter mealPlanAdapter;
    @BindView(R.id.slidingPanelMain)
    SlidingUpPanelLayout slidingPanelMain;
    @BindView(R.id.leftLabel)
    AppCompatTextView leftLabel;
    @BindView(R.id.leftLayout)
    LinearLayout leftLayout;
    @BindView(R.id.options)
    AppCompatTextView options;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.planAverageCal)
    AppCompatTextView planAverageCal;
    @BindView(R.id.planDays)
    AppCompatTextView planDays;
    @BindView(R.id.planImage)
    ImageView planImage;
    @BindView(R.id.planName)
    AppCompatTextView planName;
    @BindView(R.id.planCalories)
    AppCompatTextView planCalories;
    @BindView(R.id.planDescription)
    AppCompatTextView planDescription;
    @BindView(R.id.hdywLabel)
    AppCompatTextView hdywLabel;
    @BindView(R.id.totalLabel)
    AppCompatTextView totalLabel;
    @BindView(R.id.totalPrice)
    AppCompatTextView totalPrice;
    @BindView(R.id.totalVatLabel)
    AppCompatTextView totalVatLabel;
    @BindView(R.id.seeMeals)
    AppCompatTextView seeMeals;
    @BindView(R.id.exceptionLabel)
    AppCompatTextView exceptionLabel;
    @BindView(R.id.deliveriesTogetherLabel)
    AppCompatTextView deliveriesTogetherLabel;
    @BindView(R.id.switchButton)
    SwitchButton switchButton;
    @BindView(R.id.slidingTitle)
    AppCompatTextView slidingTitle;
    @BindView(R.id.bottomSlidingLayout)
    LinearLayout bottomSlidingLayout;
    @BindView(R.id.cancelButton)
    AppCompatTextView cancelButton;
    @BindView(R.id.confirmButon)
    AppCompatTextView confirmButon;
    @BindView(R.id.deliveryAddressLayout)
    LinearLayout deliveryAddressLayout;
    @BindView(R.id.pickupTimeLayout)
    FrameLayout pickupTimeLayout;
    @BindView(R.id.addAddressFromDeliveryLabel)
    AppCompatTextView addAddressFromDeliveryLabel;
    @BindView(R.id.deliveryTimeList)
    RecyclerView deliveryTimeList;
    @BindView(R.id.deliveryAddressList)
    RecyclerView deliveryAddressList;
    @BindView(R.id.mealPlanList)
    RecyclerView mealPlanList;
    @BindView(R.id.datePicker)
    SingleDateAndTimePicker datePicker;

    /**
     * Row of mealPlans that the open panel edits; the delivery branches of confirmButton write to
     * this index, and cancelButton sets it to -1.
     */
    public int selectedPosition;
    /**
     * Row that receives the branch returned from PickupBranchActivity under request code 103.
     */
    public int pickupIndex;
    /**
     * Row that receives a confirmed pickup time; it is kept apart from selectedPosition only in
     * the pickup branch of openTimeSelector.
     */
    public int timeIndex;
    /**
     * True while the panel offers a time and false while it offers an address; together with
     * currentIsPickup it picks the branch taken in confirmButton.
     */
    public boolean timeMode;
    public boolean currentIsPickup;
    /**
     * Set by confirmButton to record whether the last confirmation stored a time or an address;
     * both are cleared at the start of every confirm.
     */
    public boolean timeConfirmed;
    public boolean addressConfirmed;
    public boolean dataChanged;
    /**
     * Starts as the onCreate time in "yyyy-MM-dd HH:mm:ss" form, and a pickup confirm replaces it
     * with the "hh:mm a" form.
     */
    public String selectedTime;
    /**
     * Copied into the address adapter's selectedId each time setAddressList runs; an empty id
     * makes confirmButton ignore an address confirm.
     */
    public String selectedAddressId = "";
    public String deliveryAddressText = "";
    public String branchId = "";
    public String branchName = "";
    /**
     * Source of the pickup time in confirmButton; onCreate sets it to today only when it is still
     * null.
     */
    public Date selectedDate;
    public Date maxDate;
    public Date today;

    /**
     * Shared with mealPlanAdapter, so list positions reported by that adapter are indices into
     * this list.
     */
    public final ArrayList<MealPlanItem> mealPlans = new ArrayList<>();
    /**
     * Refilled by setAddressList and shown by deliveryAddressAdapter.
     */
    public final ArrayList addresses = new ArrayList<>();
    /**
     * Row whose saved delivery time decides which slot is preselected when the slot list is
     * rebuilt.
     */
    public MealPlanItem pendingItem = new MealPlanItem();
    /**
     * Rebuilt from scratch by each delivery-time openTimeSelector call.
     */
    public final ArrayList<TimeSlot> timeSlots = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presub_cart);
        ButterKnife.bind(this);

        // Three separate layout managers are needed because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        LinearLayoutManager layoutManagerTime = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManagerTime.setOrientation(RecyclerView.VERTICAL);

        LinearLayoutManager layoutManagerAddress = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManagerAddress.setOrientation(RecyclerView.VERTICAL);

        mealPlanList.setLayoutManager(layoutManager);
        deliveryTimeList.setLayoutManager(layoutManagerTime);
        deliveryAddressList.setLayoutManager(layoutManagerAddress);

        if (mealPlanAdapter == null) {
            MealPlanAdapter adapter = new MealPlanAdapter();
            adapter.items = mealPlans;
            adapter.context = PreMadeStep1Activity.this;
            adapter.listener = this;
            mealPlanAdapter = adapter;
        }

        if (deliveryTimeAdapter == null) {
            DeliveryTimeAdapter adapter = new DeliveryTimeAdapter();

            // An index of -1 means no slot is chosen, and confirmButton will not store a delivery
            // time while it stays -1.
            adapter.selectedIndex = -1;
            adapter.items = timeSlots;
            adapter.context = PreMadeStep1Activity.this;
            adapter.listener = this;

            deliveryTimeAdapter = adapter;
        }

        if (deliveryAddressAdapter == null) {
            DeliveryAddressAdapter adapter = new DeliveryAddressAdapter();

            // An empty id means no address is chosen, which confirmButton treats as nothing to
            // confirm.
            adapter.selectedId = "";
            adapter.items = addresses;
            adapter.context = PreMadeStep1Activity.this;
            adapter.listener = this;

            deliveryAddressAdapter = adapter;
        }

        deliveryTimeList.setAdapter(deliveryTimeAdapter);
        mealPlanList.setAdapter(mealPlanAdapter);
        deliveryAddressList.setAdapter(deliveryAddressAdapter);

        // maxDate becomes the end of the current day, e.g. at 15:20 it is today 23:59:59, so
        // together with setMinDate(today) the picker spans 15:20 to 23:59.
        Calendar mCalendar = new GregorianCalendar();
        mCalendar.set(Calendar.HOUR_OF_DAY, 23);
        mCalendar.set(Calendar.MINUTE, 59);
        mCalendar.set(Calendar.SECOND, 59);
        maxDate = mCalendar.getTime();

        today = Calendar.getInstance().getTime();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        selectedTime = dateFormat.format(today);

        if (selectedDate == null)
            selectedDate = today;

        datePicker.j.add(new IndexedClickListener(this));

        // The picker's locale follows the language code from LocaleManager, so its AM/PM labels
        // match the app language.
        datePicker.setCustomLocale(new Locale(LocaleManager.getInstance().getLanguageCode()));

        // With days, months and years hidden and 12-hour mode on, only a time of day can be
        // picked.
        datePicker.setIsAmPm(true);
        datePicker.setDisplayDays(false);
        datePicker.setSelectorColor(Color.WHITE);
        datePicker.setDisplayYears(false);
        datePicker.setDefaultDate(today);
        datePicker.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_m1));
        datePicker.setDisplayMonths(false);
        datePicker.setTextColor(getResources().getColor(R.color.colorBlack));
        datePicker.setSelectedTextColor(Color.parseColor(AppPrefs.getInstance().getColorMain()));
        datePicker.setTypeface(FontHolder.instance.typeface);
        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(today);

        // The presenter is created before setupViews and populateMeals so that its view already
        // points to this activity when populateMeals(true) runs, after all adapters are attached.
        MultiTypeHandler multiTypeHandler = new MultiTypeHandler(5, false);
        multiTypeHandler.view = this;

        presenter = multiTypeHandler;
        setupViews();
        setupTranslations();
        presenter.populateMeals(true);
    }

    
    @Override
    public final void setPresenter(Object presenter) {
        // Any object that is not a MultiTypeHandler causes a ClassCastException here.
        this.presenter = (MultiTypeHandler) presenter;
    }

    @Override
    public final void setupViews() {

        // Theme colour used as the font colour of the meal count in planName below.
        String colorMain = AssetJsonLoader.getThemeColor(this);

        // Listeners are attached here instead of in onCreate, so setupViews must run after
        // ButterKnife.bind has filled the fields.
        leftLayout.setOnClickListener(new ActivityClickListener(PreMadeStep1Activity.this, 0));

        switchButton.setOnCheckedChangeListener(new CallbackDispatcher(this, 2));
        options.setOnClickListener(new OptionsClickListener(0));
        planAverageCal.setOnClickListener(new ActivityClickListener(PreMadeStep1Activity.this, 1));

        slidingPanelMain.c(new ContainerClickListener(PreMadeStep1Activity.this));

        // The plan summary texts and the total price are fixed values set here and are not read
        // from mealPlans.
        planAverageCal.setText("3200 avg cal/meal");
        planDays.setText("20 days");
        planCalories.setText("(1654 avg. calories per meal)");
        planDescription.setText("2x meals per day  •  4x weeks  •  for 1x personEffective Weight Loss Meals. Order tasty Keto or easy Low Carb meals. Effective for weight loss.");
        totalPrice.setText(CommonUtils.formatCurrencySimple(6051.99, true));

        // Html.fromHtml renders the meal count inside a font tag coloured with colorMain, leaving
        // the rest of the name in the default colour.
        planName.setText(Html.fromHtml("Keto Breakfast and Lunch Plan Lite <font color=" + colorMain + ">(40 meals)</font>"));
    }

    @Override
    public final void setupFonts() {
        throw null;
    }

    @Override
    public final void setupTranslations() {
        ViewUtils.setTranslatedText("back", "Back", leftLabel);
        ViewUtils.setTranslatedText("you_can_make_exceptions_for_this_later_in_step_2", "You can make exceptions for this later in step 2", exceptionLabel);
        // Colons are stripped from the options label.
        options.setText(AppPrefs.getInstance().translateOrDefault("options", "OPTIONS").replace(":", ""));
        ViewUtils.setTranslatedText("plan_details", "PLAN DETAILS", title);
        ViewUtils.setTranslatedText("how_do_you_want_to_get_your_food", "HOW DO YOU WANT TO GET YOUR FOOD?", hdywLabel);
        ViewUtils.setTranslatedText("get_all_deliveries_together", "Get all deliveries together", deliveriesTogetherLabel);
        ViewUtils.setTranslatedText("see_meals", "SEE MEALS", seeMeals);
        // Strips any colon and appends exactly one, e.g. "Total:" becomes "Total" and then
        // "Total:" again, so a translation with or without a colon shows the same way.
        totalLabel.setText(AppPrefs.getInstance().translateOrDefault("total_label", "Total:").replace(":", "") + ":");
        ViewUtils.setTranslatedText("total_inclusive_vat", "Total is inclusive of VAT", totalVatLabel);
        cancelButton.setText(AppPrefs.getInstance().translateOrDefault("cancel", "CANCEL").toUpperCase());
        confirmButon.setText(AppPrefs.getInstance().translateOrDefault("confirm_caps", "CONFIRM").toUpperCase());
        addAddressFromDeliveryLabel.setText(AppPrefs.getInstance().translateOrDefault("add_a_new_address_plus", "+ ADD A NEW ADDRESS").toUpperCase());
    }

    /** Shows or hides the plan's calories line (a tap on its average calories). */
    public final void togglePlanCalories() {
        planCalories.setVisibility(planCalories.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the panel's content layout and collapses the panel itself; every successful confirm
     * and every cancel ends here.
     */
    public final void hideSlidingPanel() {
        bottomSlidingLayout.setVisibility(View.GONE);
        slidingPanelMain.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    /**
     * Reads the pickup flag from mealPlans at position rather than from item; delivery rows switch
     * the panel to the address list and call loadSubscriptionPlans, while pickup rows open
     * PickupBranchActivity with the row's current branch under request code 103.
     */
    public final void openAddressOrBranch(MealPlanItem item, int position) {

        currentIsPickup = mealPlans.get(position).isPickup;
        timeMode = false;
        selectedPosition = position;

        if (!currentIsPickup) {
            deliveryTimeList.setVisibility(View.GONE);
            deliveryAddressLayout.setVisibility(View.VISIBLE);
            pickupTimeLayout.setVisibility(View.GONE);
            slidingTitle.setText(AppPrefs.getInstance().translateOrDefault("select_delivery_address", "SELECT DELIVERY ADDRESS").toUpperCase());

            presenter.loadSubscriptionPlans();
            // The CartView runnable with code 1 is posted 300 ms later, after the panel layout has
            // been switched above.
            new Handler().postDelayed(new CartView(this, 1), 300L);
        } else {
            pickupIndex = position;
            Intent intent = new Intent(PreMadeStep1Activity.this, PickupBranchActivity.class);
            // Passes the row's current branchId so the branch screen receives the existing choice.
            intent.putExtra("selectedId", item.branchId);
            startActivityForResult(intent, 103);
            overridePendingTransition(PageTransitions.enterAnim(), PageTransitions.exitAnim());
        }
    }

    /**
     * Shows either the delivery slot list or the pickup time picker in the panel, titled for all
     * rows or for one named row, and records the row and mode for confirmButton.
     */
    public final void openTimeSelector(MealPlanItem item, int position) {

        currentIsPickup = mealPlans.get(position).isPickup;
        timeMode = true;
        selectedPosition = position;

        if (!currentIsPickup) {
            deliveryTimeList.setVisibility(View.VISIBLE);
            deliveryAddressLayout.setVisibility(View.GONE);
            pickupTimeLayout.setVisibility(View.GONE);

            // When the row applies to all, the title is only "SET A DELIVERY TIME"; otherwise the
            // upper-cased row name follows, e.g. "SET A DELIVERY TIME FOR LUNCH".
            if (item.appliesToAll) {
                slidingTitle.setText(AppPrefs.getInstance().translateOrDefault("set_a_delivery_time", "SET A DELIVERY TIME").toUpperCase());
            } else {
                slidingTitle.setText(AppPrefs.getInstance().translateOrDefault("set_a_delivery_time", "SET A DELIVERY TIME").toUpperCase() + " " + AppPrefs.getInstance().translateOrDefault("for", "FOR").toUpperCase() + " " + item.name.toUpperCase());
            }

            pendingItem = item;
            // Clears the previous selection so a slot chosen for another row is not carried over.
            deliveryTimeAdapter.selectedIndex = -1;

            // Fixed list of hourly delivery slots
            ArrayList<TimeSlot> slots = new ArrayList<>();
            TimeSlot slot = new TimeSlot();
            slot.label = "9:00 AM - 9:59 AM";
            slot.available = true;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "10:00 AM - 10:59 AM";
            // This slot is the only one marked unavailable.
            slot.available = false;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "11:00 AM - 11:59 AM";
            slot.available = true;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "12:00 PM - 12:59 PM";
            slot.available = true;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "01:00 PM - 01:59 PM";
            slot.available = true;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "02:00 PM - 02:59 PM";
            slot.available = true;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "03:00 PM - 03:59 PM";
            slot.available = true;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "04:00 PM - 04:59 PM";
            slot.available = true;
            slots.add(slot);
            slot = new TimeSlot();
            slot.label = "05:00 PM - 05:59 PM";
            slot.available = true;
            slots.add(slot);

            // presenter.view is this activity as set in onCreate, so the writes below go to this
            // screen's own slot list and adapter.
            PreMadeStep1Activity screen = (PreMadeStep1Activity) presenter.view;
            screen.timeSlots.clear();
            screen.timeSlots.addAll(slots);
            // Preselects the slot whose label matches the row's saved time exactly, e.g. "11:00 AM
            // - 11:59 AM" gives index 2; if nothing matches, the index stays -1.
            if (screen.pendingItem.hasDeliveryTime) {
                int selected = -1;
                for (int i = 0; i < screen.timeSlots.size(); i++) {
                    if (screen.timeSlots.get(i).label.equals(screen.pendingItem.deliveryTime)) {
                        selected = i;
                        break;
                    }
                }
                screen.deliveryTimeAdapter.selectedIndex = selected;
            }
            screen.deliveryTimeAdapter.notifyDataSetChanged();

            // Posted 300 ms later, after the slot list has been refilled and the adapter notified.
            new Handler().postDelayed(new CartView(screen, 2), 300L);

        } else {
            // The pickup time is later written to this row, not to selectedPosition.
            timeIndex = position;
            if (item.appliesToAll) {
                ViewUtils.setTranslatedText("set_pickup_time", "SET PICKUP TIME", slidingTitle);
            } else {
                slidingTitle.setText(AppPrefs.getInstance().translateOrDefault("set_pickup_time", "SET PICKUP TIME").toUpperCase() + " " + AppPrefs.getInstance().translateOrDefault("for", "FOR").toUpperCase() + " " + item.name.toUpperCase());
            }

            deliveryTimeList.setVisibility(View.GONE);
            deliveryAddressLayout.setVisibility(View.GONE);
            pickupTimeLayout.setVisibility(View.VISIBLE);

            // The CartView runnable with code 0 is posted 300 ms after the picker layout is shown.
            new Handler().postDelayed(new CartView(this, 0), 300L);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    // After an address was added, the address data is loaded again through the
                    // presenter.
                    presenter.loadSubscriptionPlans();
                    break;
                case 103:
                    branchId = data.getStringExtra("selectedId");
                    branchName = data.getStringExtra("branchName");

                    // A SetDialogFragment with deliveryMode and editMode both false is shown
                    // before the row is updated with the returned branch.
                    SetDialogFragment fragment = new SetDialogFragment();
                    fragment.deliveryMode = false;
                    fragment.editMode = false;
                    fragment.show(getSupportFragmentManager(), "SetDialogFragment");

                    // pickupIndex was set when the branch screen was opened, so the branch goes to
                    // the row that asked for it.
                    mealPlans.get(pickupIndex).hasBranch = true;
                    mealPlans.get(pickupIndex).branchName = branchName;
                    mealPlans.get(pickupIndex).branchId = branchId;
                    mealPlanAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick(R.id.cancelButton)
    public void cancelButton() {
        selectedPosition = -1;
        timeMode = false;
        hideSlidingPanel();
    }

    @OnClick(R.id.addAddressFrom)
    public void addAddressFrom() {
        Intent intent = new Intent(PreMadeStep1Activity.this, AddressActivity.class);
        intent.putExtra("fromSubs", true);
        startActivityForResult(intent, 102);
        overridePendingTransition(PageTransitions.enterAnim(), PageTransitions.exitAnim());
    }

    @OnClick(R.id.confirmButon)
    public void confirmButton() {
        timeConfirmed = false;
        addressConfirmed = false;
        if (currentIsPickup) {
            if (timeMode) {
                if (selectedDate != null) {
                    // Formats the picked time in 12-hour US form, e.g. 14:05 becomes "02:05 PM".
                    selectedTime = new SimpleDateFormat("hh:mm a", Locale.US).format(selectedDate);

                    mealPlans.get(timeIndex).hasPickupTime = true;
                    mealPlans.get(timeIndex).pickupTime = selectedTime;
                    mealPlanAdapter.notifyDataSetChanged();

                    hideSlidingPanel();
                    timeConfirmed = true;
                    addressConfirmed = false;
                    dataChanged = true;
                }
            }
        } else {
            if (timeMode) {
                // Needs a selected slot; with -1 nothing is stored and the panel stays open.
                if (deliveryTimeAdapter.selectedIndex != -1) {
                    mealPlans.get(selectedPosition).deliveryTime = timeSlots.get(deliveryTimeAdapter.selectedIndex).label;
                    mealPlans.get(selectedPosition).hasDeliveryTime = true;
                    mealPlanAdapter.notifyDataSetChanged();

                    hideSlidingPanel();
                    timeConfirmed = true;
                    addressConfirmed = false;
                    dataChanged = true;
                }
            } else {
                // Needs a selected address id; an empty id stores nothing.
                if (!deliveryAddressAdapter.selectedId.isEmpty()) {
                    mealPlans.get(selectedPosition).deliveryAddress = deliveryAddressText;
                    mealPlans.get(selectedPosition).hasDeliveryAddress = true;
                    mealPlanAdapter.notifyDataSetChanged();

                    hideSlidingPanel();

                    timeConfirmed = false;
                    addressConfirmed = true;
                    dataChanged = true;
                }
            }
        }
    }

    /**
     * Replaces the address list contents in place, so the adapter keeps the same list object, then
     * restores the adapter's selection from selectedAddressId before refreshing.
     */
    public final void setAddressList(ArrayList items) {
        addresses.clear();
        addresses.addAll(items);
        deliveryAddressAdapter.selectedId = selectedAddressId;
        deliveryAddressAdapter.notifyDataSetChanged();
    }
}
