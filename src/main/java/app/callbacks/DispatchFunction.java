/*
 * Holds two captured objects and an integer selector, and `invoke` uses the selector to pick one
 * operation for the single argument. Most cases cast the captured objects and the argument to that
 * case's types and forward all three to one static helper, returning its result. Two cases do
 * their work inline: case 9 totals a menu list and hands the sum to a callback, and case 10
 * cancels a posted task. A selector value or object type that does not fit its case only fails
 * when `invoke` runs, and a type mismatch there throws ClassCastException.
 */
package app.callbacks;

import app.tasks.DispatchTask;

import app.text.FieldTextWatcher;

import app.menu.MenuPresenter;

import app.ui.handler.HandlerHolder;

import app.listener.IndexedClickListener;

import kotlinx.coroutines.CoroutineScope;

import app.compose.ComposableContent;

import app.runtime.RecomposerHolder;

import com.garvatro.components.rememberme.Q0_2;
import com.garvatro.components.rememberme.V1;
import com.garvatro.components.rememberme.X0_2;
import com.garvatro.components.rememberme.r0_2;

import android.os.Bundle;
import android.os.Parcel;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.InfiniteTransition;
import compose.internals.InfiniteTransitionKt;
import compose.internals.SuspendAnimationKt;
import compose.internals.Transition;
import compose.internals.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import compose.internals.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import compose.internals.Recomposer;
import compose.internals.Operations;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import compose.internals.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import compose.internals.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import compose.internals.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import compose.internals.EditProcessor;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.P_2;

import com.garvatro.address.ui.view.AddressButtonViewKt;
import garvatro.CardComponent;
import com.garvatro.components.card.ui.component.base.InputComponentViewKt;
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel;
import com.garvatro.components.core.threedsecure.customtab.ThreeDSCustomTabExecutor;
import com.garvatro.components.core.threedsecure.model.ThreeDSRequest;
import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.model.CardMetadata;
import garvatro.ComponentName;
import com.garvatro.components.interfaces.model.contact.Country;
import com.garvatro.components.interfaces.usecase.SuspendUseCase;
import com.garvatro.components.rememberme.di.DiComponent;
import com.garvatro.components.rememberme.model.WalletListItem;
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository;
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreenKt;
import com.garvatro.components.ui.country.CountryPickerViewModel;
import com.garvatro.components.ui.model.CountryPickerType;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import koinsteps.KoinPlatform;

public final class DispatchFunction implements Function1 {
	/**
	 * First captured value; its expected type depends on `kind`, for example a MenuPresenter in
	 * case 9 or a HandlerHolder in case 10.
	 */
	public final Object first;
	/**
	 * Second captured value, cast per case like `first`; in case 9 it must be a Function1 that
	 * accepts the computed total.
	 */
	public final Object second;
	/**
	 * Selects the branch in `invoke`: 0 to 28 each name a case, and every other value, negatives
	 * included, takes the default branch.
	 */
	public final int kind;

	/**
	 * Stores the values without checking them, so a wrong pairing of `kind` and object types only
	 * shows up as a ClassCastException when `invoke` runs.
	 */
	public DispatchFunction(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0:
				return SerializableSaverKt.a((KSerializer) first, (FieldTextWatcher) second, (Bundle) arg);
			case 1:
				return KoinPlatform.a((Level) first, (List) second, (KoinApplication) arg);
			case 2:
				return Q0_2.a((DiComponent) first, (P_2) second, (Country) arg);
			case 3:
				return V1.a((WalletListItem) first, (CardMetadata) second, (Map) arg);
			case 4:
				return X0_2.a((SuspendUseCase) first, (SaveCardViewStateRepository) second, (CreationExtras) arg);
			case 5:
				return r0_2.a((DiComponent) first, (PrimitiveSharedFlowRepository) second, (CreationExtras) arg);
			case 6:
				// Cases 6 to 8 pass the argument on as a plain Object, so no cast can fail on it
				// here.
				return PreviewAnimationClock.g((AnimationSearch.InfiniteTransitionSearchInfo) first, (PreviewAnimationClock) second, arg);
			case 7:
				return PreviewAnimationClock.h((PreviewAnimationClock) first, (String) second, arg);
			case 8:
				return PreviewAnimationClock.d((AnimationSearch.AnimateXAsStateSearchInfo) first, (PreviewAnimationClock) second, arg);
			case 9:
				MenuPresenter presenter = (MenuPresenter) first;
				Function1 listener = (Function1) second;
				ArrayList items = (ArrayList) arg;
				// Throws NullPointerException when `first` is null, before the list is read or the
				// listener called.
				presenter.getClass();
				// Sums the price of each item times its quantity over a copy of the list.
				double total = 0.0;
				// Because the loop walks the copy, changes made to `items` while it runs do not
				// alter which entries are summed.
				Iterator it = new ArrayList(items).iterator();
				while (it.hasNext()) {
					MenuItem item = (MenuItem) it.next();
					// Adds each item's price times its quantity: a price of 2.5 with quantity 3
					// adds 7.5, and an empty list leaves the total at 0.0.
					total += presenter.calculatePrice(item, -1) * item.getAttributes().getQuantity();
				}
				// The listener gets the total as a boxed Double, and this case then returns null
				// rather than Unit.
				listener.invoke(total);
				return null;
			case 10:
				((HandlerHolder) first).handler.removeCallbacks((DispatchTask) second);
				return Unit.INSTANCE;
			case 11:
				return AddressButtonViewKt.c((MutableState) first, (ComponentName.Address) second, (IndexedClickListener) arg);
			case 12:
				return CardComponent.h((ComposableContent) first, (CardComponent) second, (CheckoutError) arg);
			case 13:
				return InfiniteTransitionKt.a((InfiniteTransition) first, (InfiniteTransition.TransitionAnimationState) second, (DisposableEffectScope) arg);
			case 14:
				return SuspendAnimationKt.f((ComposableContent) first, (TwoWayConverter) second, (AnimationScope) arg);
			case 15:
				return Transition.d((CoroutineScope) first, (Transition) second, (DisposableEffectScope) arg);
			case 16:
				return TransitionKt.b((Transition) first, (Transition) second, (DisposableEffectScope) arg);
			case 17:
				return TransitionKt.a((Transition) first, (Transition.DeferredAnimation) second, (DisposableEffectScope) arg);
			case 18:
				return TransitionKt.e((Transition) first, (Transition.TransitionAnimationState) second, (DisposableEffectScope) arg);
			case 19:
				return ContextMenuArea_androidKt.d((Function0) first, (ContextMenuState) second, (Offset) arg);
			case 20:
				// Passes both throwables, the captured one and the argument, to the Recomposer
				// helper.
				return Recomposer.c((Recomposer) first, (Throwable) second, (Throwable) arg);
			case 21:
				return Recomposer.b((ControlledComposition) first, (RecomposerHolder) second, arg);
			case 22:
				return Operations.a((Operations) first, (String) second, arg);
			case 23:
				// The argument arrives boxed as an Integer, and the cast fails if it is any other
				// type.
				return SnapshotStateList$Companion$CREATOR$1.a((Parcel) first, (ClassLoader) second, (Integer) arg);
			case 24:
				return FontFamilyResolverImpl.a((FontFamilyResolverImpl) first, (TypefaceRequest) second, (Function1) arg);
			case 25:
				return TypefaceRequestCache.a((TypefaceRequestCache) first, (TypefaceRequest) second, (TypefaceResult) arg);
			case 26:
				return EditProcessor.a((EditCommand) first, (EditProcessor) second, (EditCommand) arg);
			case 27:
				return ThreeDSCustomTabExecutor.c((ThreeDSCustomTabExecutor) first, (ThreeDSRequest) second, (String) arg);
			case 28:
				return CountryPickerBottomSheetScreenKt.b((CountryPickerViewModel) first, (CountryPickerType) second, (String) arg);
			// Any `kind` outside 0 to 28 lands here, so a wrong selector quietly runs this
			// card-number handler instead of failing.
			default:
				return InputComponentViewKt.e((CardNumberViewModel) first, (MutableState) second, (Boolean) arg);
		}
	}
}
