package app.cart4;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewbinding.ViewBinding;

import com.ixravel.R;
import com.ixravel.database.converters.StringListConverter;
import com.ixravel.database.converters.TranslatedEntityConverter;
import com.ixravel.database.entities.IngredientDb;

import java.util.ArrayList;

/**
 * One class for several small shapes that share it: the views of a screen or row (a root and up to
 * five views, the layout told apart by kind: 13 review order, 15 notification, 16 modifier item, 0
 * the amount view), the ingredients table's DAO with the converters of the menu tables, and a
 * holder of a callback handler and a source. Each view name below reads the slot that its layout
 * fills.
 */
public class AmountViewBinding implements ViewBinding {
    public static final int AMOUNT_VIEW = 0;

    public final int kind;
    private final View root;
    private final View v1;
    private final View v2;
    private final View v3;
    private final View v4;
    private final View v5;

    /** The DAO's database and the converters that the menu tables' insert adapters read. */
    public final RoomDatabase db;
    public Object translatedConverter;
    public Object listConverter;

    /** The callback handler and the source of a loader that shares this class. */
    public Object handler;
    public Object source;

    public AmountViewBinding(View root, View v1, View v2, View v3, View v4, View v5, int kind) {
        this.kind = kind;
        this.root = root;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.db = null;
    }

    public AmountViewBinding(View root, View v1, View v2, View v3, View v4, int kind) {
        this(root, v1, v2, v3, v4, null, kind);
    }

    public AmountViewBinding(RoomDatabase db) {
        this.kind = -1;
        this.root = null;
        this.v1 = null;
        this.v2 = null;
        this.v3 = null;
        this.v4 = null;
        this.v5 = null;
        this.db = db;
        this.translatedConverter = new TranslatedEntityConverter();
        this.listConverter = new StringListConverter();
    }

    /** The views of R.layout.amount_view. */
    public static AmountViewBinding bind(View view) {
        int[] ids = {R.id.amountText, R.id.firstSibling, R.id.secondSibling, R.id.firstSiblingSpacer, R.id.secondSiblingSpacer};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new AmountViewBinding(view, views[0], views[1], views[2], views[3], views[4], AMOUNT_VIEW);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public View getRootView() {
        return root;
    }

    // Review order (13): root, items, description, name, info, title.
    public View getRecyclerView() {
        return v1;
    }

    public View getDescriptionView() {
        return v2;
    }

    public View getNameView() {
        return v3;
    }

    public View getInfoView() {
        return v4;
    }

    public View getTitleView() {
        return v5;
    }

    // Notification (15): root, coordinator, image, title, message, date.
    public View getCoordinator() {
        return v1;
    }

    public View getImage() {
        return v2;
    }

    public View getTitle() {
        return v3;
    }

    public View getMessage() {
        return v4;
    }

    public View getDate() {
        return v5;
    }

    // Modifier item (16): root, group, image (its icon), label, amount; the size row reads the two
    // texts as its label and value.
    public View getGroup() {
        return v1;
    }

    public View getIcon() {
        return v2;
    }

    public View getLabel() {
        return v3;
    }

    public View getAmount() {
        return v4;
    }

    public View getSizeLabel() {
        return v3;
    }

    public View getSizeValue() {
        return v4;
    }

    // Amount view (0): the amount, the texts on either side and their spacers. On the review
    // order (13) the meal's amount is its info line.
    public TextView getAmountText() {
        return (TextView) (kind == 13 ? v4 : v1);
    }

    public TextView getFirstSibling() {
        return (TextView) v2;
    }

    public TextView getSecondSibling() {
        return (TextView) v3;
    }

    // The same, under the names the menu rows read: the text before the amount, the amount, the text after it.
    public TextView getCurrencyBefore() {
        return getFirstSibling();
    }

    public TextView getMidText() {
        return getAmountText();
    }

    public TextView getCurrencyAfter() {
        return getSecondSibling();
    }

    public View getFirstSiblingSpacer() {
        return v4;
    }

    public View getSecondSiblingSpacer() {
        return v5;
    }

    /** The loader's callback handler. */
    public Object getE() {
        return handler;
    }

    /** Keeps the source that the loader reads from. */
    public static void loadSource(AmountViewBinding loader, String source) {
        loader.source = source;
    }

    /** The ingredients of one application with the given ids. */
    public ArrayList<IngredientDb> findIngredients(String applicationId, String[] ids) {
        StringBuilder sql = new StringBuilder("SELECT * FROM `ingredients` WHERE `application_id` = ? AND `id` IN (");
        Object[] args = new Object[ids.length + 1];
        args[0] = applicationId;
        for (int i = 0; i < ids.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
            args[i + 1] = ids[i];
        }
        sql.append(")");
        ArrayList<IngredientDb> rows = new ArrayList<>();
        try (Cursor cursor = db.query(new SimpleSQLiteQuery(sql.toString(), args))) {
            while (cursor.moveToNext()) {
                IngredientDb row = new IngredientDb();
                row.itemIngredientId = cursor.getString(cursor.getColumnIndexOrThrow("item_ingredient_id"));
                row.applicationId = cursor.getString(cursor.getColumnIndexOrThrow("application_id"));
                row.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
                row.menuItemId = cursor.getString(cursor.getColumnIndexOrThrow("menu_item_id"));
                row.data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
                rows.add(row);
            }
        }
        return rows;
    }

    public ArrayList<IngredientDb> getIngredientsById(String applicationId, String[] ids) {
        return findIngredients(applicationId, ids);
    }

    public ArrayList<IngredientDb> getByIds(String applicationId, String[] ids) {
        return findIngredients(applicationId, ids);
    }

    public void insertIngredients(IngredientDb[] rows) {
        SupportSQLiteDatabase database = db.getOpenHelper().getWritableDatabase();
        db.runInTransaction(() -> {
            for (IngredientDb row : rows) {
                database.execSQL("INSERT OR REPLACE INTO `ingredients` (`item_ingredient_id`,`application_id`,`id`,`menu_item_id`,`data`) VALUES (?,?,?,?,?)",
                        new Object[]{row.itemIngredientId, row.applicationId, row.id, row.menuItemId, row.data});
            }
        });
    }
}
