/*
 * Runnable task that performs one of three jobs, chosen by which constructor built it. Mode 0
 * rebuilds one previously ordered menu item for an OrdersPresenter. Mode 1 requests a page of
 * store locations for a StoreSelectionPresenter. Any other mode hands an upload to the transport
 * runtime's Uploader. In mode 0 the presenter's itemIndex acts as a shared cursor: each run reads
 * the item at that index, fills it from the AppDatabase, restores its earlier selections, then
 * advances the index and either calls presenter.processNext() or, after the last item, reports to
 * the CartView. Names of items that cannot be rebuilt collect in the presenter's unavailable list,
 * which feeds the final error text.
 */
package app.menu.cart;

import app.tasks.CallbackDispatcher;

import app.util.IncludedItemBinding;

import app.cart.LocaleManager;
import app.cart.MenuHelper;
import app.cart.AppPrefs;

import app.adapters2.ComposeUtils;
import app.analytics2.ApiClient;
import app.api.LocationApi;
import app.auth.AuthSession;
import app.cart4.CartPagerHelper;
import app.data.StoreListCallback;
import app.data.StoreSelectionPresenter;
import app.base.BaseFragment;
import app.json.GsonProvider;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import account.ui.listeners.DisplayOrderComparator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.AllergenDb;
import com.ixravel.database.entities.IngredientDb;
import com.ixravel.database.entities.ModifierGroupDb;
import com.ixravel.database.entities.ModifierItemDb;
import com.ixravel.solosdk.api.models.objects.AllergenCdn;
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.IngredientCdn;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemCombo;
import com.ixravel.solosdk.api.models.objects.MenuItemComponents;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierGroupCdn;
import com.ixravel.solosdk.api.models.objects.ModifierGroupType;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.ModifierItemCdn;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.solosdk.api.models.objects.VisibilityConfigRule;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMain;
import com.ixravel.solosdk.api.models.objects.combo.ComboItemMainAttributes;
import com.ixravel.solosdk.api.models.objects.order.OrderModifierItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The generic fields mean different things in each mode. run() casts target, payload and extra
 * back to the types the matching constructor received. quantity carries the item quantity in mode
 * 0, the page number in mode 1, and the int argument for upload otherwise.
 */
public final class CartItemTask implements Runnable {
	/**
	 * Set to 0, 1 or 2 by the constructor; run() treats every value other than 0 and 1 as the
	 * upload case.
	 */
	public final int mode;
	public final Object target;
	public final Object payload;
	public final int quantity;
	public final Object extra;

	/**
	 * Mode 0 task: target is the presenter whose itemIndex selects the item, payload is the
	 * database, extra is the key passed to lookupItemJson, and i is the quantity written onto the
	 * rebuilt item.
	 */
	public CartItemTask(OrdersPresenter instance, AppDatabase extra, String extra1, int i) {
		this.mode = 0;
		this.target = instance;
		this.payload = extra;
		this.extra = extra1;
		quantity = i;

	}

	/**
	 * Requires presenter.itemIndex to point inside presenter.items, because the list is indexed
	 * before any bounds check. Example: with three items and itemIndex 2, the item is processed,
	 * itemIndex becomes 3 and is reset to 0, and the view is notified instead of processNext()
	 * being called.
	 */
	private void buildItem() {
		// region Initialization
		final OrdersPresenter presenter = (OrdersPresenter)target;
		final AppDatabase database = (AppDatabase)payload;
		final String itemKey = (String)extra;
		final BaseFragment view = presenter.view;
		final ArrayList categoryIds = presenter.categoryIds;
		final ArrayList unavailable = presenter.unavailable;
		final String itemJson = presenter.lookupItemJson(database, itemKey);
		// A missing or empty JSON marks the item unavailable by its name and skips all building,
		// going straight to the tail that advances the cursor and may show the error.
		if (itemJson == null || itemJson.isEmpty()) {
			unavailable.add(((MenuItem)presenter.items.get(presenter.itemIndex)).getAttributes().getName());
		}

		if (itemJson != null && !itemJson.isEmpty()) {
			if (!categoryIds.isEmpty()) {
				// When itemIndex equals the size of categoryIds, the last category id is used; for
				// example, itemIndex 3 with three ids reads index 2.
				var categoryIndex = presenter.itemIndex != categoryIds.size() ? presenter.itemIndex : presenter.itemIndex - 1;
				var categoryId = (String)categoryIds.get(categoryIndex);
				var itemName = ((MenuItem)presenter.items.get(presenter.itemIndex)).getAttributes().getName();
				// If no known category has this id, the item is unavailable. Otherwise its name is
				// added once for each exclusion entry of the category that equals the presenter's
				// location, so a repeated entry adds the name repeatedly.
				if (!presenter.categories.stream().noneMatch(new CategoryIdPredicate(categoryId, 0))) {
					for (MenuCategory category : (ArrayList<MenuCategory>) presenter.categories) {
						if (Objects.equals(categoryId, category.getId()) && !category.getExcludedLocations().isEmpty()) {
							for (var excludedLocation : category.getExcludedLocations()) {
								if (Objects.equals(excludedLocation, presenter.locationId)) {
									unavailable.add(((MenuItem)presenter.items.get(presenter.itemIndex)).getAttributes().getName());
								}
							}
						}
					}
				}
				else {
					unavailable.add(itemName);
				}
			}

			// endregion

			final String currentLocationId = ComposeUtils.currentLocationId();
			// region Conversions
			MenuItem conversion = GsonProvider.getGson().fromJson(itemJson, MenuItem.class);
			MenuHelper.parseCustomFields(conversion);
			// The item becomes unavailable if its own exclusions contain the location, or if it is
			// disabled (enabled == 0). Building continues in both cases; the addItem test further
			// down decides whether the item is used.
			if (!conversion.getExcludedLocations().isEmpty() || conversion.getEnabled() == 0) {
				if (!conversion.getExcludedLocations().contains(presenter.locationId)) {
					if (conversion.getEnabled() == 0) {
						unavailable.add(((MenuItem)presenter.items.get(presenter.itemIndex)).getAttributes().getName());
					}
				}
				else {
					unavailable.add(((MenuItem)presenter.items.get(presenter.itemIndex)).getAttributes().getName());
				}
			}

			// The constructor's quantity replaces whatever quantity the stored JSON held.
			conversion.getAttributes().setQuantity(quantity);
			// endregion

			// region Allergens
			LinkedList targetList = new LinkedList<>();
			// Allergens are fetched by the item's allergen ids for the current location, converted
			// to the current language and sorted before they replace the item's list.
			for (AllergenDb allergenDb : database.allergenDao().findAllergens(currentLocationId, conversion.getAllergensIds().toArray(new String[conversion.getAllergensIds().size()]))) {
				targetList.add(AllergenCdn.convert(GsonProvider.getGson().fromJson(allergenDb.data, AllergenCdn.class), LocaleManager.getInstance().getLanguage()));
			}

			Collections.sort(targetList, new DisplayOrderComparator(1));
			conversion.setAllergens(targetList);
			// endregion

			// region Ingredients
			targetList = new LinkedList<>();
			// Maps each ingredient id to the item's own ingredient reference so that the
			// reference's id can be copied onto the converted ingredient; for a repeated id, the
			// last reference wins.
			HashMap ingredientsById = new HashMap<String, Ingredient>();
			for (var ingredientRef : conversion.getIngredientIds()) {
				ingredientsById.put(ingredientRef.getIngredientId(), ingredientRef);
			}

			for (IngredientDb ingredient : database.ingredientDao().findIngredients(currentLocationId, (String[])ingredientsById.keySet().toArray(new String[ingredientsById.size()]))) {
				IngredientCdn ingredientCdn = GsonProvider.getGson().fromJson(ingredient.data, IngredientCdn.class);
				Ingredient converted = IngredientCdn.convert(ingredientCdn, LocaleManager.getInstance().getLanguage());
				// Relies on every ingredient returned by the DAO having an id that is a key of
				// ingredientsById, because the map lookup is dereferenced directly.
				converted.setId(((Ingredient)ingredientsById.get(ingredientCdn.getId())).getId());
				targetList.add(converted);
			}

			Collections.sort(targetList, new DisplayOrderComparator(2));
			conversion.setIngredients(targetList);
			// endregion

			// region Modifier Groups
			ModifierGroup sizesGroup = new ModifierGroup();
			targetList = new LinkedList<>();
			HashMap groupsById = new HashMap<String, ModifierGroup>();
			for (var groupRef : conversion.getModifierGroupIds()) {
				groupsById.put(groupRef.getId(), groupRef);
			}

			for (ModifierGroupDb groupDb : database.modifierGroupDao().findModifierGroups(currentLocationId, (String[])groupsById.keySet().toArray(new String[groupsById.size()]))) {
				var modifierGroupCdn = GsonProvider.getGson().fromJson(groupDb.data, ModifierGroupCdn.class);
				MenuHelper.parseModifierGroupCustomFields(modifierGroupCdn);
				LinkedList groupItems = new LinkedList<>();
				var modifiers = ((ModifierGroup)groupsById.get(modifierGroupCdn.getId())).getModifiers();
				// Only the reference's modifiers that are not excluded are looked up. Exclusions
				// are compared as text via String.valueOf, so an excluded id held as a number
				// still matches the same id string.
				List allowedIds = new ArrayList();
				var excludeModifiers = ((ModifierGroup)groupsById.get(modifierGroupCdn.getId())).getExcludeModifiers();
				Set excludedIds = new HashSet();
				for (var excluded : excludeModifiers) {
					excludedIds.add(String.valueOf(excluded));
				}

				for (var modifier : modifiers) {
					if (!excludedIds.contains(modifier.getId())) {
						allowedIds.add(modifier.getId());
					}
				}

				for (ModifierItemDb itemDb : database.modifierItemDao().findModifierItems(currentLocationId, (String[])allowedIds.toArray(new String[allowedIds.size()]))) {
					ModifierItem modifierItem = ModifierItemCdn.convert(GsonProvider.getGson().fromJson(itemDb.data, ModifierItemCdn.class), LocaleManager.getInstance().getLanguage());
					// A modifier whose minimum is exactly 1 starts out selected; the later passes
					// can only overwrite or add to these flags.
					modifierItem.getAttributes().setSelected(modifierItem.getAttributes().getMinimum() == 1);
					groupItems.add(modifierItem);
				}

				Collections.sort(groupItems, new DisplayOrderComparator(3));
				ModifierGroup mgCat = ModifierGroupCdn.convert(modifierGroupCdn, LocaleManager.getInstance().getLanguage());
				// Limits, ordering and visibility come from the item's own group reference
				ModifierGroup storedGroup = (ModifierGroup)groupsById.get(mgCat.getId());
				if (storedGroup != null) {
					mgCat.getAttributes().setMinimum(storedGroup.getMin());
					mgCat.getAttributes().setMaximum(storedGroup.getMax());
					mgCat.getAttributes().setDisplayOrder(storedGroup.getDisplayOrder());
					mgCat.getAttributes().setFreeModifiersCount(storedGroup.getFreeModifiersCount());
					// The default modifiers go into a new ArrayList, so later changes to the
					// converted group's list do not touch the reference's list.
					mgCat.setDefaultModifiers(new ArrayList<>(storedGroup.getDefaultModifiers()));
					mgCat.getAttributes().setVisibilityConfig(storedGroup.getVisibilityConfig());
				}

				mgCat.setModifierItems(groupItems);
				// The SIZES group is kept apart from the other groups and is set as the item's
				// sizes instead of joining the sorted modifier groups.
				if (groupDb.type == ModifierGroupType.SIZES.getValue()) {
					sizesGroup = mgCat;
				}
				else {
					targetList.add(mgCat);
				}
			}

			conversion.setSizes(sizesGroup);
			Collections.sort(targetList, new DisplayOrderComparator(4));
			conversion.setModifierGroups(targetList);
			// endregion

			// region Modifier Group Sorting
			LinkedList nonEmptyGroups = new LinkedList<>();
			// Groups for which the database returned no modifier items are dropped, so the
			// visibility and minimum passes below only see groups with at least one item.
			for (var group : conversion.getModifierGroups()) {
				if (group.getModifierItems().size() <= 0) {
					continue;
				}

				nonEmptyGroups.add(group);
			}

			Collections.sort(nonEmptyGroups, new DisplayOrderComparator(5));
			conversion.setModifierGroups(nonEmptyGroups);
			// endregion

			List<OrderModifierItem> orderModifierItems = ((MenuItem)presenter.items.get(presenter.itemIndex)).getOrderModifierItems();
			HashSet orderedIds = new HashSet<>();
			for (var orderModifierItem : orderModifierItems) {
				orderedIds.add(orderModifierItem.getAttributes().getId());
			}

			// selectedPosition ends as the position of the last matching item from
			// ComposeUtils.modifierItemIterator, and it later chooses which combo entry receives
			// the stored combo choices. Example: items [S, M, L] with M ordered give selectedCount
			// 1 and selectedPosition 1.
			int selectedCount = 0;
			int position = 0;
			int selectedPosition = 0;
			Iterator sizeItems = ComposeUtils.modifierItemIterator(conversion);
			while (sizeItems.hasNext()) {
				ModifierItem modifierItem = (ModifierItem) sizeItems.next();
				boolean selected = orderedIds.contains(modifierItem.getId());
				if (selected) {
					++selectedCount;
					selectedPosition = position;
				}

				++position;
				// Each iterated item is marked selected exactly when the earlier order contained
				// it, which clears any selection made from its minimum.
				modifierItem.getAttributes().setSelected(selected);
			}

			// If nothing matched, the first item becomes the default selection and
			// selectedPosition stays 0.
			if (selectedCount == 0 && ComposeUtils.modifierItemCount(conversion) > 0) {
				((ModifierItem) ComposeUtils.modifierItemAt(conversion, 0)).getAttributes().setSelected(true);
			}

			// Only the first rule of the sizes group is read. When that rule targets another
			// modifier group with "selected", the sizes group is shown (empty initial value) if
			// that group has any selected item, and hidden otherwise.
			VisibilityConfig sizesConfig = conversion.getSizes().getAttributes().getVisibilityConfig();
			if (sizesConfig != null && (sizesConfig.getRules() != null && sizesConfig.getRules().size() > 0)) {
				var visibilityConfigRule = sizesConfig.getRules().get(0);
				if (visibilityConfigRule.getTargetType() != null && visibilityConfigRule.getTargetType().equalsIgnoreCase("modifier-group")) {
					for (var modifierGroup : conversion.getModifierGroups()) {
						if (conversion.getSizes().getId().equals(modifierGroup.getId()) || !visibilityConfigRule.getTargetId().equals(modifierGroup.getId()) || visibilityConfigRule.getTargetIs() == null || !visibilityConfigRule.getTargetIs().equalsIgnoreCase("selected")) {
							continue;
						}

						int selectedInGroup = 0;
						for (var groupItem : modifierGroup.getModifierItems()) {
							if (groupItem.getAttributes().isSelected() == true) {
								++selectedInGroup;
							}
						}

						if (selectedInGroup > 0) {
							conversion.getSizes().getAttributes().getVisibilityConfig().setInitialValue("");
						}
						else {
							conversion.getSizes().getAttributes().getVisibilityConfig().setInitialValue("hidden");
						}
					}
				}
			}

			// Each remaining group takes its visibility from its first rule only. Groups with no
			// rules, or whose rule has no target type, keep their stored initial value.
			for (var modifierGroup : conversion.getModifierGroups()) {
				var groupConfig = modifierGroup.getAttributes().getVisibilityConfig();
				if (groupConfig == null || (groupConfig.getRules() == null || groupConfig.getRules().size() <= 0)) {
					continue;
				}

				VisibilityConfigRule rule = groupConfig.getRules().get(0);
				if (rule.getTargetType() == null) {
					continue;
				}

				if (rule.getTargetType().equalsIgnoreCase("modifier-group")) {
					// A rule that targets the sizes group shows this group when any item from
					// modifierItemIterator is selected and hides it otherwise.
					if (!modifierGroup.getId().equals(conversion.getSizes().getId()) && rule.getTargetId().equals(conversion.getSizes().getId()) && rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
						int selectedSizes = 0;
						Iterator sizeIterator = ComposeUtils.modifierItemIterator(conversion);
						while (sizeIterator.hasNext()) {
							if (((ModifierItem) sizeIterator.next()).getAttributes().isSelected() == true) {
								++selectedSizes;
							}
						}

						if (selectedSizes > 0) {
							ComposeUtils.setVisibilityInitialValue(modifierGroup, "");
						}
						else {
							ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
						}
					}

					// Only the first group matching the rule's target is considered
					for (var modifierGroup2 : conversion.getModifierGroups()) {
						if (modifierGroup.getId().equals(modifierGroup2.getId()) || !rule.getTargetId().equals(modifierGroup2.getId()) || rule.getTargetIs() == null || !rule.getTargetIs().equalsIgnoreCase("selected")) {
							continue;
						}

						int selectedInTarget = 0;
						for (var targetItem : modifierGroup2.getModifierItems()) {
							if (targetItem.getAttributes().isSelected() == true) {
								++selectedInTarget;
							}
						}

						if (selectedInTarget > 0) {
							ComposeUtils.setVisibilityInitialValue(modifierGroup, "");
						}
						else {
							ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
						}
						break;
					}
				}
				else {
					// Rules whose target type is neither modifier-group nor modifier leave the
					// group unchanged.
					if (!rule.getTargetType().equalsIgnoreCase("modifier")) {
						continue;
					}

					// Collects the id of the first selected item from modifierItemIterator and the
					// ids of every selected item in the other groups; a group's own selections
					// never count toward its rule.
					HashSet selectedIds = new HashSet<>();
					// Only the first selected size counts
					Iterator sizeIterator = ComposeUtils.modifierItemIterator(conversion);
					while (sizeIterator.hasNext()) {
						ModifierItem modifierItem3 = (ModifierItem) sizeIterator.next();
						if (modifierItem3.getAttributes().isSelected() == true) {
							selectedIds.add(modifierItem3.getId());
							break;
						}
					}

					for (var modifierGroup3 : conversion.getModifierGroups()) {
						if (modifierGroup.getId().equals(modifierGroup3.getId())) {
							continue;
						}

						for (var modifierItem4 : modifierGroup3.getModifierItems()) {
							if (modifierItem4.getAttributes().isSelected() == true) {
								selectedIds.add(modifierItem4.getId());
							}
						}
					}

					// If the target is among those ids, a rule expecting "selected" shows the
					// group, and any other expectation hides it. A target that is not selected
					// hides the group, unless the target id is null or empty, in which case the
					// stored value stays. Example: targetId M1 with targetIs selected gives
					// visible when M1 is selected elsewhere, and hidden when it is not.
					if (rule.getTargetId() != null && selectedIds.contains(rule.getTargetId())) {
						if (rule.getTargetIs() != null && rule.getTargetIs().equalsIgnoreCase("selected")) {
							ComposeUtils.setVisibilityInitialValue(modifierGroup, "");
							continue;
						}
						else {
							ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
							continue;
						}
					}

					if (rule.getTargetId() == null || rule.getTargetId().isEmpty()) {
						continue;
					}

					ComposeUtils.setVisibilityInitialValue(modifierGroup, "hidden");
				}
			}

			// Marks the ordered items in each group as selected, copies their ordered quantity
			// (ids matched ignoring case) and counts them per group. This pass only sets flags to
			// true, so items that started selected keep that state.
			var selectedPerGroup = new HashMap<String, Integer>();
			for (var modifierGroup4 : conversion.getModifierGroups()) {
				var groupSelected = 0;
				for (var modifierItem5 : modifierGroup4.getModifierItems()) {
					if (!orderedIds.contains(modifierItem5.getId())) {
						continue;
					}

					++groupSelected;
					modifierItem5.getAttributes().setSelected(true);
					for (var orderModifierItem2 : orderModifierItems) {
						if (orderModifierItem2.getAttributes().getId().equalsIgnoreCase(modifierItem5.getId()) == false) {
							continue;
						}

						modifierItem5.getAttributes().setQuantity(orderModifierItem2.getAttributes().getQuantity());
						break;
					}
				}

				selectedPerGroup.put(modifierGroup4.getId(), groupSelected);
			}

			for (var modifierGroup5 : conversion.getModifierGroups()) {
				if (modifierGroup5.getModifierItems().size() > 0 && selectedPerGroup.containsKey(modifierGroup5.getId())) {
					// A group with fewer ordered selections than its minimum gets its first
					// minimum items selected, capped at the group's size. Example: minimum 2 with
					// one ordered item at position 3 out of four selects positions 0 and 1 as
					// well, leaving three selected.
					if (((int)selectedPerGroup.get(modifierGroup5.getId())) >= modifierGroup5.getAttributes().getMinimum()) {
						continue;
					}

					for (var index = 0; index < modifierGroup5.getAttributes().getMinimum(); ++index) {
						if (index >= modifierGroup5.getModifierItems().size()) {
							break;
						}

						modifierGroup5.getModifierItems().get(index).getAttributes().setSelected(true);
					}
				}
			}

			// Ingredients whose ids are in the original item's ingredient id set are deselected;
			// all others keep their converted state.
			Set<String> ingredientsIds = ((MenuItem)presenter.items.get(presenter.itemIndex)).getIngredientsIds();
			for (var ingredient : conversion.getIngredients()) {
				if (!ingredientsIds.contains(ingredient.getId())) {
					continue;
				}

				ingredient.getAttributes().setSelected(false);
			}

			// Set to 1 only when a matching combo main exists and the item has combo entries; a
			// combo item left at 0 is not added below.
			int comboApplied = 0;
			if (conversion.isCombo == true) {
				var comboItemId = conversion.getId();
				ComboItemMain comboMain = null;
				// Takes the first combo main whose itemId equals this item's id, ignoring case;
				// entries without attributes are skipped.
				Iterator comboIterator = presenter.comboItems.iterator();
				while (comboIterator.hasNext()) {
					ComboItemMain candidate = (ComboItemMain) comboIterator.next();
					ComboItemMainAttributes attributes = candidate.attributes;
					if (attributes == null) {
						continue;
					}

					String itemId = attributes.itemId;
					if (itemId != null && itemId.equalsIgnoreCase(comboItemId)) {
						comboMain = candidate;
						break;
					}
				}

				if (comboMain != null && !conversion.combo.isEmpty()) {
					for (MenuItemCombo combo : conversion.combo) {
						if (combo.components.isEmpty()) {
							continue;
						}

						for (MenuItemComponents components : combo.components) {
							if (components.items.isEmpty()) {
								continue;
							}

							// Each component item gets its modifier groups from the presenter by
							// item id before the items are sorted. A failure inside one component
							// is printed, and the remaining components still run.
							try {
								for (ComponentModifierItem componentItem : components.items) {
									componentItem.modifierGroups = presenter.findModifierGroups(componentItem.itemId);
								}

								Collections.sort(components.items, new SortComparator(0));
							}
							catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

					// Restores stored combo choices into the combo entry at selectedPosition. Each
					// component item whose id matches a stored combo item (ignoring case) is
					// selected, and within it every modifier matching one of that stored item's
					// modifiers is selected with the stored quantity. An exception stops the
					// restoration where it occurred, but comboApplied is still set.
					try {
						for (var componentIndex = 0; componentIndex < conversion.combo.get(selectedPosition).components.size(); ++componentIndex) {
							for (var itemIndex = 0; itemIndex < conversion.combo.get(selectedPosition).components.get(componentIndex).items.size(); ++itemIndex) {
								var matchIndex = -1;
								for (var comboIndex = 0; comboIndex < comboMain.attributes.comboItems.size(); ++comboIndex) {
									if (conversion.combo.get(selectedPosition).components.get(componentIndex).items.get(itemIndex).id.equalsIgnoreCase(comboMain.attributes.comboItems.get(comboIndex).id) == false) {
										continue;
									}

									conversion.combo.get(selectedPosition).components.get(componentIndex).items.get(itemIndex).selected = true;
									matchIndex = comboIndex;
									break;
								}

								// Component items with no stored counterpart keep their modifiers
								// unchanged.
								if (matchIndex == -1) {
									continue;
								}

								for (var groupIndex = 0; groupIndex < conversion.combo.get(selectedPosition).components.get(componentIndex).items.get(itemIndex).modifierGroups.size(); ++groupIndex) {
									for (var modifierIndex = 0; modifierIndex < conversion.combo.get(selectedPosition).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().size(); ++modifierIndex) {
										for (var orderedIndex = 0; orderedIndex < comboMain.attributes.comboItems.get(matchIndex).modifiers.size(); ++orderedIndex) {
											if (conversion.combo.get(selectedPosition).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(modifierIndex).getId().equalsIgnoreCase(comboMain.attributes.comboItems.get(matchIndex).modifiers.get(orderedIndex).getId()) == false) {
												continue;
											}

											conversion.combo.get(selectedPosition).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(modifierIndex).getAttributes().setSelected(true);
											conversion.combo.get(selectedPosition).components.get(componentIndex).items.get(itemIndex).modifierGroups.get(groupIndex).getModifierItems().get(modifierIndex).getAttributes().setQuantity(comboMain.attributes.comboItems.get(matchIndex).modifiers.get(orderedIndex).getQuantity());
										}
									}
								}
							}
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}

					comboApplied = 1;
				}
			}

			// An empty location id is replaced from AppPrefs before the final test; the category
			// and exclusion checks above used the earlier value.
			if (presenter.locationId.isEmpty()) {
				presenter.locationId = AppPrefs.getCouponCodeForStore();
			}

			// The item is added unless a fallback is set, its exclusions contain the location and
			// its localized name is already in unavailable. A combo item is added only when its
			// stored combo was applied.
			if (presenter.fallback == null || !conversion.getExcludedLocations().contains(presenter.locationId) || !unavailable.contains(conversion.getName(LocaleManager.getInstance().getLanguage()))) {
				if (conversion.isCombo) {
					if (comboApplied != 0) {
						presenter.addItem(conversion);
					}
				}
				else {
					presenter.addItem(conversion);
				}
			}

			// Advances the shared cursor. After the last item it resets to 0 and notifies the
			// view; otherwise processNext() takes the next index.
			++presenter.itemIndex;
			if (presenter.itemIndex >= presenter.items.size()) {
				presenter.itemIndex = 0;
				((CartView)view).onItemsReady();
				return;
			}

			presenter.processNext();
			return;
		}

		++presenter.itemIndex;
		if (presenter.itemIndex >= presenter.items.size()) {
			presenter.itemIndex = 0;
			// On this path the last item had no JSON. The view gets onItemsReady() only when the
			// cached cart is non-empty and nothing was unavailable; otherwise it shows the error.
			if (!AppPrefs.getInstance().getCachedCartItems().isEmpty() && unavailable.isEmpty()) {
				((CartView)view).onItemsReady();
				return;
			}

			// Each unavailable name goes on its own line; for example, names A and B give
			// "\nA\nB", which is appended after the header and one more newline.
			StringBuilder message = new StringBuilder();
			for (String name : (ArrayList<String>) unavailable) {
				message.append("\n");
				message.append(name);
			}

			String errorText = AppPrefs.getInstance().translateOrDefault("reorder_error", "Some items are no longer available in this order.");
			if (!message.toString().isEmpty()) {
				errorText += "\n" + message;
			}

			((CartView)view).showError(errorText);

			return;
		}

		presenter.processNext();
	}

	@Override
	public void run() {
		// Dispatches on the mode fixed by the constructor. Arrow cases do not fall through, so
		// exactly one branch runs.
		switch (mode) {
			case 0 -> buildItem();
			case 1 -> {
				final var presenter = (StoreSelectionPresenter) this.target;
				final var itemKey = (String) extra;
				final var database = (AppDatabase) payload;
				final var apiClient = ApiClient.getInstance();
				// quantity holds the page number here. It is sent as text together with the stored
				// coordinates, a page size of 20 and the facilities include, and StoreListCallback
				// gets the same page, key and database to handle the response.
				final var page = quantity;
				final var pageText = String.valueOf(page);
				final var latitude = AppPrefs.getInstance().getLatitude();
				final var longitude = AppPrefs.getInstance().getLongitude();
				final var callback = new StoreListCallback(presenter, page, itemKey, database);
				apiClient.enqueue(((LocationApi) apiClient.service).getLocationsPaged(AuthSession.current.getAuthorization(), pageText, latitude, longitude, "20", "facilities"), callback);
			}
			default -> {
				// The transport runtime's upload step (its Uploader): the uploader's own upload runs
				// the cache step, the online load or queued fetch, the retry and then the callback.
				final var the_task = (Uploader)target;
				final var the_dbHolder = (TransportContext)payload;
				the_task.upload(the_dbHolder, quantity, (Runnable)extra);
			}
		}
	}


	/**
	 * Mode 1 task: i is the page to request, and extra is the key handed on to StoreListCallback
	 * together with the database.
	 */
	public CartItemTask(StoreSelectionPresenter instance, int i, String extra, AppDatabase extra1) {
		mode = 1;
		target = instance;
		quantity = i;
		this.extra = extra;
		payload = extra1;
	}

	/**
	 * Mode 2 task: run() passes payload, quantity and extra unchanged to Uploader.upload as its
	 * context, int argument and Runnable.
	 */
	public CartItemTask(Uploader includedItemBinding, TransportContext extra, int i, Runnable extra1) {
		mode = 2;
		target = includedItemBinding;
		payload = extra;
		quantity = i;
		this.extra = extra1;

	}
}
