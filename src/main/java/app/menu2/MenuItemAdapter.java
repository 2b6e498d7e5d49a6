/*
 * One RecyclerView adapter with three behaviors, fixed by the constructor used. Mode 0, from the
 * no-argument constructor, shows a header at position 0 and the presenter's selected item at
 * position 1; view types and holders are resolved through maps the caller assigns to the untyped
 * fields. Mode 1 lists the ingredients of the presenter's selected item. Mode 2 lists the items of
 * a category, or the presenter's search results when the category is null.
 */
package app.menu2;

import app.menu.MenuPresenter;
import app.menu.MenuContract;
import app.menu.listeners.IngredientListener;
import app.cart.UserSession;
import helpers.ViewUtils;
import adapters.UiRunnable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import com.ixravel.R;

import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.HashMap;

public final class MenuItemAdapter extends RecyclerView.Adapter {
    /**
     * Set once by the constructor and never changed, so an adapter cannot switch modes.
     */
    public final int mode;
    /**
     * Untyped slot whose meaning depends on the mode: a class-to-view-type map in mode 0, and a
     * Context in modes 1 and 2.
     */
    public Object context;
    /**
     * A view-type-to-factory map in mode 0; in modes 1 and 2, the MenuContract, which is cast to
     * MenuPresenter.
     */
    public Object source;
    /**
     * The MenuPresenter in mode 0, the MenuCategory in mode 2 (where null means search results),
     * and the ingredient listener in mode 1.
     */
    public Object category;
    /**
     * Shared placeholder bound at position 0 in mode 0; its class, or a superclass of it, must
     * appear in the view-type map.
     */
    public static final ResultCallback header;
    public static final Class headerClass;

    static {
        header = new ResultCallback(0);
        headerClass = ResultCallback.class;
    }

    /**
     * Leaves context, source and category null; they must be assigned before the adapter is
     * attached, or the mode 0 casts and lookups fail.
     */
    public MenuItemAdapter() {
        this.mode = 0;
    }

    public MenuItemAdapter(FragmentActivity activity, MenuCategory menuCategory, MenuPresenter menuPresenter) {
        this.mode = 2;
        this.context = activity;
        this.source = menuPresenter;
        this.category = menuCategory;
    }

    public MenuItemAdapter(FragmentActivity activity, MenuContract menuContract) {
        this.mode = 1;
        this.context = activity;
        this.source = menuContract;
    }

    /**
     * Passing null switches a mode 2 adapter to the presenter's search results, and the whole list
     * is redrawn.
     */
    public void setCategory(MenuCategory menuCategory) {
        this.category = menuCategory;
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        switch(this.mode) {
            case 0: {
                // Mode 0 always has two rows: the header and the selected item.
                return 2;
            }
            case 1: {
                return ((MenuPresenter)((MenuContract)this.source)).selectedItem.getIngredients().size();
            }
            default: {
                MenuContract menuContract = (MenuContract)this.source;
                MenuCategory menuCategory = (MenuCategory)this.category;
                MenuPresenter menuPresenter = (MenuPresenter)menuContract;
                return menuCategory == null ? menuPresenter.searchResults.size() : menuCategory.getMenuItems().size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch(this.mode) {
            case 0: {
                MenuPresenter menuPresenter = (MenuPresenter)this.category;
                HashMap viewTypes = (HashMap)this.context;
                // With an empty map, every row gets the default view type.
                if(viewTypes.size() <= 0) {
                    return super.getItemViewType(position);
                }
                Class objectClass = Object.class;
                Object item = position == 0 ? MenuItemAdapter.header : menuPresenter.selectedItem;
                Class itemClass = item.getClass();
                // Walk up the class hierarchy until a registered view type is found.
                while(itemClass != objectClass) {
                    if(viewTypes.containsKey(itemClass)) {
                        return (int)(((Integer)viewTypes.get(itemClass)));
                    }
                    itemClass = itemClass.getSuperclass();
                }
                throw new RuntimeException(new StringBuilder("Cannot resolve view type for (").append(position == 0 ? MenuItemAdapter.header : menuPresenter.selectedItem).append(")").toString());
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch(this.mode) {
            case 0: {
                Object item = position == 0 ? MenuItemAdapter.header : ((MenuPresenter)this.category).selectedItem;
                ((UiRunnable)viewHolder).bind(item);
                return;
            }
            case 1: {
                Ingredient ingredient = ((MenuPresenter)((MenuContract)this.source)).selectedItem.getIngredients().get(position);
                ((IngredientViewHolder)viewHolder).bindIngredient(ingredient);
                return;
            }
            default: {
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder)viewHolder;
                MenuContract menuContract = (MenuContract)this.source;
                MenuCategory menuCategory = (MenuCategory)this.category;
                MenuPresenter menuPresenter = (MenuPresenter)menuContract;
                if(menuCategory != null) {
                    MenuItem menuItem = menuCategory.getMenuItems().get(position);
                    menuItemViewHolder.showItemInCategory(menuCategory, menuItem);
                    return;
                }
                MenuItem searchItem = menuPresenter.searchResults.get(position);
                menuItemViewHolder.showItemInCategory(null, searchItem);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(this.mode) {
            case 0: {
                HashMap factories = (HashMap)this.source;
                if(factories.size() > 0) {
                    // A view type with no factory gives a null lookup and a NullPointerException
                    // here, so every type returned by getItemViewType needs an entry.
                    return ((MenuItemListType)factories.get(viewType)).create(parent);
                }
                throw new RuntimeException("onCreateViewHolder(ViewGroup, int) is not implemented.");
            }
            case 1: {
                Context itemContext = (Context)this.context;
                View ingredientView = ViewUtils.inflate(parent, R.layout.item_ingredient_row, parent, false);
                IngredientViewHolder ingredientViewHolder = new IngredientViewHolder(ingredientView);
                ButterKnife.bind(ingredientViewHolder, ingredientView);
                ingredientViewHolder.context = itemContext;
                // Whatever category holds is handed to the holder as its IngredientListener.
                ingredientViewHolder.presenter = (IngredientListener)this.category;
                return ingredientViewHolder;
            }
            default: {
                Context itemContext = (Context)this.context;
                MenuContract menuContract = (MenuContract)this.source;
                View itemView = ViewUtils.inflate(parent, R.layout.menu_item_row, parent, false);
                MenuItemViewHolder menuItemViewHolder = new MenuItemViewHolder(itemView);
                ButterKnife.bind(menuItemViewHolder, itemView);
                menuItemViewHolder.context = itemContext;
                menuItemViewHolder.presenter = (MenuPresenter) menuContract;
                // The login state is read when the holder is created, so a recycled holder keeps
                // the value it had at that point.
                menuItemViewHolder.favoritesEnabled = UserSession.getInstance().isLoggedIn();
                // Fonts and translations are set up once per holder, after context and presenter
                // are assigned.
                menuItemViewHolder.setupFonts();
                menuItemViewHolder.setupTranslations();
                return menuItemViewHolder;
            }
        }
    }
}
