/*
 * Loads a customer's loyalty data and shows it through the presenter's view. As a source, mode 0
 * fetches the customer's loyalty record and any other mode fetches the tier list; each answers
 * through a LoyaltyResponseCallback wrapped around the emitter. As a consumer, modes 1 and 4 add a
 * subscription to the presenter's disposables. Mode 2 takes a pair of loyalty record and tiers and
 * shows the balance and tier. Mode 3 shows fixed Classic and Silver placeholders with a zero
 * balance. Any other mode shows a translated error message.
 */
package app.loyalty.ui;

import rx.Observable;
import rx.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;

import emitter.Emitter;

import io.reactivex.disposables.Disposable;

import operators.FilterObservable;
import operators.IterableObservable;

import helpers.ViewUtils;

import prefs.PrefsConfig;

import remoteconfig.RemoteConfig;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.tasks.DispatchingCallback;

import android.os.Handler;
import android.util.Pair;

import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyAttributes;
import com.ixravel.solosdk.api.models.objects.LoyaltyTier;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class LoyaltyLoader implements ObservableOnSubscribe, Consumer {

	public final int mode;
	public final LoyaltyQrPresenter owner;

	public LoyaltyLoader(LoyaltyQrPresenter owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public void subscribe(Emitter emitter) {
		switch (this.mode) {
		case 0: {
			ApiClient client = ApiClient.getInstance();
			LoyaltyResponseCallback callback = new LoyaltyResponseCallback(emitter, 0);
			// The request is keyed by the current customer's id taken from UserSession.
			client.execute(((CustomerApi) client.api).getCustomerLoyalty(PrefsConfig.current.value(), UserSession.getInstance().getCustomer().getId()), callback);
			return;
		}
		default:
			// Tiers are requested with the user id from ViewUtils rather than with the session
			// customer.
			ApiClient.getInstance().getTiers(ViewUtils.getUserId(), new LoyaltyResponseCallback(emitter, 1));
			return;
		}
	}

	@Override
	public void accept(Object value) {
		switch (this.mode) {
		case 1: {
			Disposable disposable = (Disposable) value;
			this.owner.disposables.add(disposable);
			return;
		}
		case 2: {
			Pair pair = (Pair) value;
			LoyaltyQrPresenter presenter = this.owner;
			List tiers = (List) pair.second;
			Loyalty loyalty = (Loyalty) pair.first;
			// presenter.tiers receives the full, unfiltered list, and TierClickListener later
			// reads it from there.
			presenter.tiers = tiers;
			int currentBalance = loyalty.getAttributes().getCurrentBalance();
			IterableObservable source = Observable.fromIterable(tiers);
			// For example, with a balance of 150 and tiers ending at 99, 499 and 999, the filter
			// keeps the last two, in their original order.
			TierEndPointFilter filter = new TierEndPointFilter(currentBalance);
			// tiers whose end point is not below the current balance
			List list = (List) new FilterObservable(source, filter, 0).toList().blockingGet();
			BaseActivity view = presenter.view;
			((LoyaltyView) view)
					.showLoyaltyInfo(loyalty,
					UserSession.getInstance().getCustomer().getAttributes().getFirstName() + " "
					+ UserSession.getInstance().getCustomer().getAttributes().getLastName());
			RemoteConfig tracker = RemoteConfig.getInstance();
			// The remote settings' store redemption switch is fetched on this thread's looper; the
			// redeem button then follows it (DispatchingCallback kind 2).
			new Handler().post(() -> tracker.fetchAndActivate().addOnCompleteListener(task -> new DispatchingCallback(2, presenter, tracker).onComplete(task)));
			// When the balance is above every tier's end point, nothing passes the filter. If any
			// tiers exist, the list is then rebuilt as a single tier obtained from tiers by the
			// helper call, so that a tier is still shown.
			if (list.size() <= 0 && tiers.size() >= 1) {
				ArrayList fallbackList = new ArrayList<>();
				list = fallbackList;
				fallbackList.add((Tier) androidx.compose.ui.semantics.a_2.f(1, tiers));
			}
			int size = list.size();
			int noPoints = 0;
			Tier tier;
			// The first remaining tier is the default. The list is empty only when there are no
			// tiers at all, and then tier stays null.
			if (size >= 1) {
				tier = (Tier) list.get(0);
			} else {
				tier = null;
			}
			int pointsToNext;
			// With two or more remaining tiers, the second one is shown instead. pointsToNext is
			// its start point minus the balance, so a balance of 150 and a start point of 500 give
			// 350. With one or fewer tiers, pointsToNext is 0.
			if (list.size() > 1) {
				tier = (Tier) list.get(1);
				pointsToNext = tier.getStartPoint() - loyalty.getAttributes().getCurrentBalance();
			} else {
				pointsToNext = 0;
			}
			((LoyaltyView) view).showTier(tier, currentBalance, pointsToNext, tier != null ? tier.getStartPoint() : noPoints);
			// showTier has already received the shown tier's start point as its last argument, or
			// 0 when tier is null.
			return;
		}
		case 3: {
			LoyaltyQrPresenter presenter = this.owner;
			// Builds a placeholder record with a Classic tier and a balance of 0. Only Classic
			// goes into presenter.tiers. Silver is only handed to showTier, with 100 points to go
			// and a start point of 100.
			Loyalty loyalty = new Loyalty();
			LoyaltyAttributes attributes = new LoyaltyAttributes();
			LoyaltyTier loyaltyTier = new LoyaltyTier();
			loyaltyTier.setName("Classic");
			attributes.setLoyaltyTier(loyaltyTier);
			attributes.setCurrentBalance(0);
			Tier classicTier = new Tier();
			classicTier.setName("Classic");
			classicTier.setStartPoint(0);
			Tier silverTier = new Tier();
			silverTier.setName("Silver");
			silverTier.setStartPoint(100);
			attributes.setLoyaltyTier(loyaltyTier);
			attributes.setCurrentBalance(0);
			presenter.tiers = new ArrayList<>(Arrays.asList(new Tier[]{classicTier}));
			loyalty.setAttributes(attributes);
			BaseActivity view = presenter.view;
			((LoyaltyView) view)
					.showLoyaltyInfo(loyalty,
					UserSession.getInstance().getCustomer().getAttributes().getFirstName() + " "
					+ UserSession.getInstance().getCustomer().getAttributes().getLastName());
			((LoyaltyView) view).showTier(silverTier, 0, 100, 100);
			return;
		}
		case 4: {
			Disposable disposable = (Disposable) value;
			this.owner.disposables.add(disposable);
			return;
		}
		default:
			((LoyaltyView) this.owner.view).showErrorMessage(AppPrefs.getInstance().translate("an_error_occurred"));
			return;
		}

	}
}
