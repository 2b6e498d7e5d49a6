/*
 * A bottom sheet that lists ratings to score, with a submit button. onViewCreated creates a
 * ProviderRegistry whose items is this fragment's ratings list, then sets up views, fonts and
 * texts. The RatingsAdapter receives that registry and a CallbackAdapter pointing back here, and
 * RatingChangeListener uses a callback whose target is this sheet to enable submit once every
 * rating has stars. Clicks on close and submit go to RatingsClickListener with actions 0 and 1.
 */
package com.ixravel.ratings.views;

import com.ixravel.R;
import app.buffer.ProviderRegistry;

import app.main.CampaignLoadCallback;

import app.cart.AppPrefs;

import app.menu2.ComboAdapter;

import app.base.LocalizedFragment;
import app.base.PresenterView;

import ratingactions.RatingsClickListener;

import ui.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixravel.solosdk.api.models.objects.Rating;

import app.menu.item2.CallbackAdapter;

import java.util.ArrayList;

import app.cart4.FontHolder;

public class RatingsBottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements PresenterView {
    @BindView
    TextView title;
    @BindView
    ImageButton close;
    @BindView
    RecyclerView recyclerView;
    @BindView
    Button submit;

    /**
     * Shared by reference as presenter.items, so the sheet lists whatever this list holds, and it
     * is empty unless filled before onViewCreated.
     */
    public final ArrayList ratings = new ArrayList<>();
    public CampaignLoadCallback adapter;
    public ProviderRegistry presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.ratings_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProviderRegistry presenter = new ProviderRegistry();
        new ArrayList<>();
        this.presenter = presenter;
        presenter.items = ratings;
        // The presenter and its ratings must be set first, because setupViews reads
        // presenter.items and passes presenter to the adapter.
        setupViews();
        setupFonts();
        setupTranslations();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (ProviderRegistry) presenter;
    }

    @Override
    public void setupViews() {
        close.setOnClickListener(new RatingsClickListener(this, 0));

        // Submit starts dimmed (alpha 0.7) and disabled, and RatingChangeListener raises it to
        // alpha 1 and enables it once every rating has stars.
        submit.setAlpha(0.7f);
        submit.setEnabled(false);
        submit.setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.white));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        RatingsAdapter ratingsAdapter = new RatingsAdapter(getActivity(), presenter, new CallbackAdapter(this, 7));
        recyclerView.setAdapter(ratingsAdapter);

        // The scan looks for any rating still at 0. Example: ratings 4, 0, 5 stop the loop at the
        // second one and leave isButtonAllowed false.
        boolean isButtonAllowed = true;
        for (Rating rate : (ArrayList<Rating>) presenter.items) {
            if (rate.getAttributes().getRating() == 0) {
                isButtonAllowed = false;
                break;
            }
        }

        // Submit is hidden when no rating is 0, which includes an empty list, and it is shown when
        // at least one rating is 0.
        submit.setVisibility(isButtonAllowed ? View.GONE : View.VISIBLE);
        submit.setBackgroundColor(android.support.v4.media.session.a_2.n(getActivity()));
        submit.setOnClickListener(new RatingsClickListener(this, 1));
    }

    @Override
    public void setupTranslations() {
        // The title comes from the translation key rate_your_experience, with an English text
        // passed alongside it, and submit gets its text from the key submit_rating through
        // AppPrefs.
        ViewUtils.setTranslatedText("rate_your_experience", "Rate your experience", title);
        submit.setText(AppPrefs.getInstance().translate("submit_rating"));
    }

    @Override
    public void setupFonts() {
        title.setTypeface(FontHolder.instance.heading);
        submit.setTypeface(FontHolder.instance.body);
    }

    /** Logged through the host screen. */
    @Override
    public void logEvent(String eventName, java.util.HashMap<String, String> params, String eventMethod, double eventValue) {
        // When the sheet is detached, getActivity() is null and instanceof fails, so the event is
        // dropped. The same happens when the host is not a BaseActivity.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).logEvent(eventName, params, eventMethod, eventValue);
        }
    }

    /** The cart expiry is the host screen's. */
    @Override
    public void setCartExpiry() {
        // Follows the same rule as logEvent: without a BaseActivity host, nothing is called.
        if (getActivity() instanceof com.ixravel.base.BaseActivity) {
            ((com.ixravel.base.BaseActivity) getActivity()).setCartExpiry();
        }
    }
}
