/*
 * Resolves Android data-binding layout ids into ready binding objects for thirteen layouts. The
 * static layoutIds table is filled once when the class loads. It turns an incoming layout id into
 * a local code from 1 to 13, and getDataBinder switches on that code. Each case checks the root
 * view's tag, gathers the layout's tagged views with ViewDataBinding.mapBindings, casts them by
 * slot, builds the binding, clears the marker tags, attaches the binding to the root and forces a
 * full first bind. collectDependencies names two further mappers, and the View[] overload only
 * validates its input before returning null.
 */
package com.ixravel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.support.IncludedItemBinding;
import app.cart4.IncludedLayoutBinding;
import t9.FragmentRewardsBinding;
import t9.ItemAddressLabelBinding;
import t9.ItemAddressTypeBinding;
import t9.ItemComboItemsBinding;
import t9.ItemComboSizeBinding;
import t9.ItemRewardsBinding;
import t9.ItemSwitchServerBinding;
import t9.PlaceholderComboMealComponentItemBinding;
import t9.BottomSheetDialogRedeemRewardBinding;
import t9.FragmentComboMealCategoryBinding;
import t9.ComboMealDialogBinding;
import t9.FragmentComboMealCategoryDetailBinding;
import t9.FragmentComboMealSizeBinding;
import t9.FragmentFullAddressBinding;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for bindings. Every
 * overriding method is final, and the only state is the static lookup table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean the layout is not handled here. Adding a layout needs three things that agree: a
   * new code, a layoutIds entry and a switch case.
   */
  private static final int LAYOUT_BOTTOMSHEETDIALOGREDEEMREWARD = 1;
  private static final int LAYOUT_FRAGMENTCOMBOMEALCATEGORY = 2;
  private static final int LAYOUT_FRAGMENTCOMBOMEALCATEGORYDETAIL = 3;
  private static final int LAYOUT_FRAGMENTCOMBOMEALSIZE = 4;
  private static final int LAYOUT_FRAGMENTFULLADDRESS = 5;
  private static final int LAYOUT_FRAGMENTREWARDS = 6;
  private static final int LAYOUT_ITEMADDRESSLABEL = 7;
  private static final int LAYOUT_ITEMADDRESSTYPE = 8;
  private static final int LAYOUT_ITEMCOMBOITEMS = 9;
  private static final int LAYOUT_ITEMCOMBOSIZE = 10;
  private static final int LAYOUT_ITEMREWARDS = 11;
  private static final int LAYOUT_ITEMSWITCHSERVER = 12;
  private static final int LAYOUT_PLACEHOLDERCOMBOMEALCOMPONENTITEM = 13;

  /**
   * Shared by every instance. The initial capacity of 13 matches the thirteen entries put below,
   * and the table is written only in the static block, so later lookups only read it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Keys are the layout ids callers pass to getDataBinder, and values are the local codes above.
    // For example, get(2131558566) yields 2, which selects the fragment_combo_meal_category case.
    // Each key must appear once, since a repeated put would replace the earlier code.
    layoutIds.put(2131558499, LAYOUT_BOTTOMSHEETDIALOGREDEEMREWARD);
    layoutIds.put(2131558566, LAYOUT_FRAGMENTCOMBOMEALCATEGORY);
    layoutIds.put(2131558567, LAYOUT_FRAGMENTCOMBOMEALCATEGORYDETAIL);
    layoutIds.put(2131558569, LAYOUT_FRAGMENTCOMBOMEALSIZE);
    layoutIds.put(2131558600, LAYOUT_FRAGMENTFULLADDRESS);
    layoutIds.put(2131558619, LAYOUT_FRAGMENTREWARDS);
    layoutIds.put(2131558676, LAYOUT_ITEMADDRESSLABEL);
    layoutIds.put(2131558677, LAYOUT_ITEMADDRESSTYPE);
    layoutIds.put(2131558689, LAYOUT_ITEMCOMBOITEMS);
    layoutIds.put(2131558692, LAYOUT_ITEMCOMBOSIZE);
    layoutIds.put(2131558743, LAYOUT_ITEMREWARDS);
    layoutIds.put(2131558753, LAYOUT_ITEMSWITCHSERVER);
    layoutIds.put(2131558856, LAYOUT_PLACEHOLDERCOMBOMEALCOMPONENTITEM);
  }

  @Override
  public final List collectDependencies() {
    ArrayList l = new ArrayList<>(2);
    // Order in the list is the order the two mappers were added; the list is raw, so no element
    // type is checked at compile time.
    l.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    l.add(new com.beldedor.android.sdk.DataBinderMapperImpl());
    return l;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // An id absent from the table yields 0 here rather than an exception, so unknown ids are cheap
    // to reject.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only codes 1 to 13 pass this test; for 0 the method returns null without reading the view at
    // all.
    if(localizedLayoutId > 0) {
      // A null tag means the root was not inflated from a data-binding layout. The method then
      // fails with a RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDIALOGREDEEMREWARD: {
          // Calling equals on the constant keeps the test working when the tag is not a String.
          // Only the _0 variant is accepted, so any other tag for this id reaches the
          // IllegalArgumentException below.
          if ("layout/bottom_sheet_dialog_redeem_reward_0".equals(tag)) {
            // mapBindings walks the view tree and fills a 20-slot array, indexed by each view's
            // binding tag or its position in sViewsWithIds. No includes are passed, so every slot
            // holds a View or null; the highest slot read here is 19.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 20, null, BottomSheetDialogRedeemRewardBinding.sViewsWithIds);
            // Views without a binding field are still cast to check the layout's view types
            FlowLayout flowLayout = (FlowLayout) bindings[15];
            MaterialButton materialButton = (MaterialButton) bindings[19];
            TextView textView17 = (TextView) bindings[17];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TextView textView18 = (TextView) bindings[18];
            ShimmerFrameLayout shimmerLayout14 = (ShimmerFrameLayout) bindings[14];
            ImageView imageView13 = (ImageView) bindings[13];
            RelativeLayout relativeLayout = (RelativeLayout) bindings[11];
            ShimmerFrameLayout shimmerLayout12 = (ShimmerFrameLayout) bindings[12];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView16 = (TextView) bindings[16];
            TextView textView9 = (TextView) bindings[9];
            TextView textView8 = (TextView) bindings[8];
            TextView textView3 = (TextView) bindings[3];
            TextView textView7 = (TextView) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            // The constructor receives only the views that become fields of the binding, in the
            // order its signature declares, so the argument order must track that signature
            // exactly.
            BottomSheetDialogRedeemRewardBinding binding = new BottomSheetDialogRedeemRewardBinding(null, view, flowLayout,
                materialButton, textView17, rootLayout, textView18, shimmerLayout14, imageView13, shimmerLayout12,
                imageView2, textView16, textView3);
            // -1L sets all 64 bits, marking every binding expression dirty. The first
            // executeBindings therefore evaluates all of them rather than none.
            binding.mDirtyFlags = -1L;
            // Slot 0 holds the root, whose tag ended in _0. Clearing it removes the string matched
            // above once the binding exists, so passing the same view here again would hit the
            // null-tag check.
            binding.rootLayout.setTag(null);
            // Attaches the binding to the root view so it can later be found from the view alone.
            binding.setRootTag(view);
            // Requests a full rebind; together with the dirty flags set above, the first pass
            // refreshes every bound expression.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the id matched but the tag names another layout or variant. The message
          // carries the received tag to show which one.
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_redeem_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBOMEALCATEGORY: {
          if ("layout/fragment_combo_meal_category_0".equals(tag)) {
            // This layout declares includes, so sIncludes is passed, and the array has 9 slots, 0
            // to 8. The included combo meal dialog arrives in slot 4 as a ComboMealDialogBinding
            // object rather than a View.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, FragmentComboMealCategoryBinding.sIncludes,
                FragmentComboMealCategoryBinding.sViewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[2];
            Group group = (Group) bindings[7];
            // Casting to the binding type, not a view type, works because mapBindings already
            // bound the included layout when given sIncludes.
            ComboMealDialogBinding comboMealDialog = (ComboMealDialogBinding) bindings[4];
            RecyclerView recyclerView = (RecyclerView) bindings[6];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[8];
            TextView textView = (TextView) bindings[5];
            FragmentComboMealCategoryBinding binding = new FragmentComboMealCategoryBinding(null, view, frameLayout, group,
                comboMealDialog, recyclerView, shimmerLayout, textView);
            binding.mDirtyFlags = -1L;
            // contentContainer is the FrameLayout from slot 2; its tag is cleared like the root's.
            binding.contentContainer.setTag(null);
            // Registers the included binding as a child, so the parent's rebinding and lifecycle
            // reach the dialog's views as well.
            binding.setContainedBinding(binding.comboMealDialog);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            // Slot 3 can be null when mapBindings found no view for it, so the cast runs only when
            // a view is present.
            Object linearLayoutView = bindings[3];
            if (linearLayoutView != null) {
              LinearLayout linearLayout = (LinearLayout) (View) linearLayoutView;
            }
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_combo_meal_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBOMEALCATEGORYDETAIL: {
          if ("layout/fragment_combo_meal_category_detail_0".equals(tag)) {
            // Uses 12 slots, 0 to 11. The root CoordinatorLayout in slot 0 is not a constructor
            // argument, so its tag is cleared through a direct cast after construction.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, null, FragmentComboMealCategoryDetailBinding.sViewsWithIds);
            MaterialButton materialButton = (MaterialButton) bindings[9];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            FrameLayout frameLayout = (FrameLayout) bindings[8];
            Group group = (Group) bindings[10];
            ImageButton imageButton = (ImageButton) bindings[5];
            ImageView imageView = (ImageView) bindings[6];
            RecyclerView recyclerView = (RecyclerView) bindings[7];
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[11];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            FragmentComboMealCategoryDetailBinding binding = new FragmentComboMealCategoryDetailBinding(null, view,
                materialButton, constraintLayout1, group, imageButton, imageView, recyclerView, shimmerLayout,
                textView4, textView3);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_combo_meal_category_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBOMEALSIZE: {
          if ("layout/fragment_combo_meal_size_0".equals(tag)) {
            // Uses 15 slots, 0 to 14; the root ConstraintLayout in slot 0 again has its tag
            // cleared by cast rather than through a binding field.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 15, null, FragmentComboMealSizeBinding.sViewsWithIds);
            TextView textView12 = (TextView) bindings[12];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
            MaterialCardView cardView = (MaterialCardView) bindings[1];
            TextView textView13 = (TextView) bindings[13];
            ShimmerFrameLayout shimmerLayout9 = (ShimmerFrameLayout) bindings[9];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[7];
            ImageView imageView = (ImageView) bindings[4];
            ShimmerFrameLayout shimmerLayout3 = (ShimmerFrameLayout) bindings[3];
            TextView textView11 = (TextView) bindings[11];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            RecyclerView recyclerView14 = (RecyclerView) bindings[14];
            FragmentComboMealSizeBinding binding = new FragmentComboMealSizeBinding(null, view, textView12, textView13,
                imageView, shimmerLayout3, textView11, recyclerView10, recyclerView14);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_combo_meal_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULLADDRESS: {
          if ("layout/fragment_full_address_0".equals(tag)) {
            // The largest layout here, with 33 slots, 0 to 32, and the MaterialButton in the last
            // one. No includes are passed to mapBindings, so slot 1 comes back as the included
            // layout's root View, not as a binding.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 33, null, FragmentFullAddressBinding.sViewsWithIds);
            MaterialButton materialButton = (MaterialButton) bindings[32];
            MaterialCardView cardView9 = (MaterialCardView) bindings[9];
            MaterialCardView cardView12 = (MaterialCardView) bindings[12];
            MaterialCardView cardView18 = (MaterialCardView) bindings[18];
            MaterialCardView cardView6 = (MaterialCardView) bindings[6];
            MaterialCardView cardView21 = (MaterialCardView) bindings[21];
            MaterialCardView cardView24 = (MaterialCardView) bindings[24];
            MaterialCardView cardView30 = (MaterialCardView) bindings[30];
            MaterialCardView cardView15 = (MaterialCardView) bindings[15];
            EditText editText31 = (EditText) bindings[31];
            EditText editText19 = (EditText) bindings[19];
            EditText editText22 = (EditText) bindings[22];
            EditText editText25 = (EditText) bindings[25];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            LinearLayout linearLayout28 = (LinearLayout) bindings[28];
            NestedScrollView scrollView = (NestedScrollView) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[27];
            Spinner spinner10 = (Spinner) bindings[10];
            Spinner spinner13 = (Spinner) bindings[13];
            Spinner spinner7 = (Spinner) bindings[7];
            Spinner spinner16 = (Spinner) bindings[16];
            Object includedView = bindings[1];
            // The included layout is bound from its root View at this point. When slot 1 is null
            // the binding field receives null, so code reading includedLayout must allow for that.
            IncludedLayoutBinding includedLayout = includedView != null ? IncludedLayoutBinding.bind((View) includedView) : null;
            TextView textView26 = (TextView) bindings[26];
            TextView textView29 = (TextView) bindings[29];
            TextView textView8 = (TextView) bindings[8];
            TextView textView11 = (TextView) bindings[11];
            TextView textView17 = (TextView) bindings[17];
            TextView textView5 = (TextView) bindings[5];
            TextView textView20 = (TextView) bindings[20];
            TextView textView23 = (TextView) bindings[23];
            TextView textView4 = (TextView) bindings[4];
            TextView textView14 = (TextView) bindings[14];
            // Takes 29 view and binding arguments after the component and root; their order must
            // match the constructor, since several share a type and a swap would compile silently.
            FragmentFullAddressBinding binding = new FragmentFullAddressBinding(null, view, materialButton, cardView9,
                cardView12, cardView18, cardView6, cardView21, cardView24, cardView15, editText31, editText19,
                editText22, editText25, linearLayout28, recyclerView, spinner10, spinner13, spinner7, spinner16,
                includedLayout, textView26, textView29, textView8, textView11, textView17, textView5, textView20,
                textView23, textView4, textView14);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_full_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWARDS: {
          if ("layout/fragment_rewards_0".equals(tag)) {
            // Uses 17 slots. Slots 2, 3 and 4 hold the roots of three included layouts; each is
            // bound with IncludedItemBinding when present and skipped when null.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, null, FragmentRewardsBinding.sViewsWithIds);
            View divider = (View) bindings[11];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialCardView cardView = (MaterialCardView) bindings[5];
            Group group = (Group) bindings[16];
            ImageView imageView = (ImageView) bindings[6];
            Object includedView2 = bindings[2];
            if (includedView2 != null) {
              IncludedItemBinding.bind((View) includedView2);
            }
            Object includedView3 = bindings[3];
            if (includedView3 != null) {
              IncludedItemBinding.bind((View) includedView3);
            }
            Object includedView4 = bindings[4];
            if (includedView4 != null) {
              IncludedItemBinding.bind((View) includedView4);
            }
            RecyclerView recyclerView = (RecyclerView) bindings[15];
            TextView textView13 = (TextView) bindings[13];
            TextView textView12 = (TextView) bindings[12];
            TextView textView14 = (TextView) bindings[14];
            TextView textView7 = (TextView) bindings[7];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView8 = (TextView) bindings[8];
            FragmentRewardsBinding binding = new FragmentRewardsBinding(null, view, rootLayout, group, imageView,
                recyclerView, textView13, textView14, textView7, textView9, textView10, textView8);
            binding.mDirtyFlags = -1L;
            // Both rootLayout in slot 0 and the inner ConstraintLayout in slot 1 carry tags, so
            // both are cleared.
            binding.rootLayout.setTag(null);
            ((ConstraintLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLABEL: {
          if ("layout/item_address_label_0".equals(tag)) {
            // Uses 4 slots, 0 to 3. The image, root and text views are all binding fields and each
            // has its tag cleared, while no tag is cleared on the card in slot 3.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, ItemAddressLabelBinding.sViewsWithIds);
            MaterialCardView cardView = (MaterialCardView) bindings[3];
            ImageView imageView = (ImageView) bindings[1];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView textView = (TextView) bindings[2];
            ItemAddressLabelBinding binding = new ItemAddressLabelBinding(null, view, cardView, imageView, rootLayout, textView);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_address_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSTYPE: {
          if ("layout/item_address_type_0".equals(tag)) {
            // Uses 3 slots. The root ConstraintLayout in slot 0 is not a field, so its tag is
            // cleared by cast below.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, ItemAddressTypeBinding.sViewsWithIds);
            MaterialCardView cardView = (MaterialCardView) bindings[1];
            ImageView imageView = (ImageView) bindings[2];
            ItemAddressTypeBinding binding = new ItemAddressTypeBinding(null, view, cardView, imageView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_address_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBOITEMS: {
          if ("layout/item_combo_items_0".equals(tag)) {
            // Uses 5 slots. The root is a MaterialCardView in slot 0 and becomes the rootCard
            // field, which is why its tag is cleared through the binding.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, ItemComboItemsBinding.sViewsWithIds);
            MaterialCardView rootCard = (MaterialCardView) bindings[0];
            ImageView imageView4 = (ImageView) bindings[4];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView2 = (TextView) bindings[2];
            ItemComboItemsBinding binding = new ItemComboItemsBinding(null, view, rootCard, imageView4, imageView1,
                textView3, textView2);
            binding.mDirtyFlags = -1L;
            binding.rootCard.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_combo_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBOSIZE: {
          if ("layout/item_combo_size_0".equals(tag)) {
            // Uses 6 slots. The check box and the two text views become fields; the root in slot 0
            // is cleared by cast.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, ItemComboSizeBinding.sViewsWithIds);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[2];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            View divider = (View) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            ItemComboSizeBinding binding = new ItemComboSizeBinding(null, view, checkBox, textView3, textView4);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_combo_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREWARDS: {
          if ("layout/item_rewards_0".equals(tag)) {
            // Uses 10 slots. rootLayout in slot 0 is a field, so its tag is cleared through the
            // binding rather than by cast.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, null, ItemRewardsBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            MaterialCardView cardView = (MaterialCardView) bindings[1];
            Group group = (Group) bindings[9];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView7 = (ImageView) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView8 = (TextView) bindings[8];
            ItemRewardsBinding binding = new ItemRewardsBinding(null, view, rootLayout, group, imageView5, imageView2,
                textView4, textView3, textView8);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHSERVER: {
          if ("layout/item_switch_server_0".equals(tag)) {
            // Uses 9 slots, 0 to 8.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, ItemSwitchServerBinding.sViewsWithIds);
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
            MaterialCardView cardView7 = (MaterialCardView) bindings[7];
            MaterialCardView cardView1 = (MaterialCardView) bindings[1];
            Group group = (Group) bindings[5];
            AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
            TextInputEditText inputEditText = (TextInputEditText) bindings[8];
            TextView textView6 = (TextView) bindings[6];
            TextView textView3 = (TextView) bindings[3];
            // The binding is built from the root view and the argument 0 alone; the casts above
            // still check that each slot holds the expected view type.
            ItemSwitchServerBinding binding = new ItemSwitchServerBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_switch_server is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERCOMBOMEALCOMPONENTITEM: {
          if ("layout/placeholder_combo_meal_component_item_0".equals(tag)) {
            // Uses 6 slots. Only the root card from slot 0 is passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, PlaceholderComboMealComponentItemBinding.sViewsWithIds);
            MaterialCardView rootCard = (MaterialCardView) bindings[0];
            ImageView imageView = (ImageView) bindings[5];
            View placeholder3 = (View) bindings[3];
            View placeholder4 = (View) bindings[4];
            View placeholder1 = (View) bindings[1];
            View placeholder2 = (View) bindings[2];
            PlaceholderComboMealComponentItemBinding binding = new PlaceholderComboMealComponentItemBinding(null, view, rootCard);
            binding.mDirtyFlags = -1L;
            binding.rootCard.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for placeholder_combo_meal_component_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIds, since every one of the thirteen cases either returns
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Returning early keeps views[0] below from throwing on an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view path: unknown ids give 0 and skip the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of any later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
