/*
 * Holds the attributes of a saved favorite item, together with its modifiers and ingredients. Gson
 * can fill it through the field annotations, or parseFavoriteAttributes can build it from an
 * org.json object. The parser reads each scalar value through JSONObjectExt and walks the
 * modifiers and ingredients arrays. It hands each element to
 * FavoriteModifier.parseFavoriteModifier or FavoriteIngredients.parse, then passes everything to
 * the full constructor. Getters return the stored lists themselves, so changes made through them
 * show up in this object.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteAttributes {

    /**
     * The hyphenated SerializedName keys must match the JSON names for Gson to fill these fields.
     * If Gson is built to require Expose, only fields marked Expose are read or written, so
     * calorieCount, calories, description and isCombo below would be skipped.
     */
    @SerializedName("created-at")
    @Expose
    private String createdAt;

    @SerializedName("updated-at")
    @Expose
    private String updatedAt;

    @SerializedName("item-id")
    @Expose
    private String itemId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image-uri")
    @Expose
    private String imageUri;

    /**
     * price and total are boxed so they can hold null, which is what the no-arg constructor leaves
     * in them.
     */
    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("total")
    @Expose
    private Double total;

    @SerializedName("modifiers")
    @Expose
    private List<FavoriteModifier> modifiers;

    @SerializedName("ingredients")
    @Expose
    private List<FavoriteIngredients> ingredientsList;

    @SerializedName("calorie-count")
    private Integer calorieCount;

    @SerializedName("calories")
    private String calories;

    @SerializedName("description")
    private String description;

    @SerializedName("is-combo")
    private boolean isCombo;

    /**
     * Strings start empty, price, total and calorieCount start null, and modifiers starts as an
     * empty list. ingredientsList is not assigned, so it stays null until setIngredientsList is
     * called.
     */
    public FavoriteAttributes(){
        createdAt = "";
        updatedAt = "";
        itemId = "";
        name = "";
        imageUri = "";
        price = null;
        total = null;
        modifiers = new ArrayList<>();
        calories = "";
        calorieCount = null;
        description = "";
        isCombo = false;
    }

    /**
     * calorieCount arrives as an int and is boxed, so an object built here never holds a null
     * count. The lists are stored as given, not copied, so later changes by the caller show up
     * here.
     */
    public FavoriteAttributes(String createdAt, String updatedAt, String itemId, String name, String imageUri, Double price, Double total, List<FavoriteModifier> modifiers, List<FavoriteIngredients> ingredientsList, String calories, int calorieCount, String description, boolean isCombo) {
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.itemId = itemId;
        this.name = name;
        this.imageUri = imageUri;
        this.price = price;
        this.total = total;
        this.modifiers = modifiers;
        this.ingredientsList = ingredientsList;
        this.calories = calories;
        this.calorieCount = calorieCount;
        this.description = description;
        this.isCombo = isCombo;
    }

    /**
     * Returns a new object whose nested modifiers and ingredients keep the order of their JSON
     * arrays.
     */
    public static FavoriteAttributes parseFavoriteAttributes(JSONObject attributesObject) {

        List<FavoriteModifier> modifiers = new ArrayList<>();
        List<FavoriteIngredients> ingredients = new ArrayList<>();

        String createdAt = JSONObjectExt.toString(attributesObject,"created-at");
        String updatedAt = JSONObjectExt.toString(attributesObject,"updated-at");
        String itemId = JSONObjectExt.toString(attributesObject,"item-id");
        String name = JSONObjectExt.toString(attributesObject,"name");
        String image = JSONObjectExt.toString(attributesObject,"image-uri");
        // price, total and calorieCount are primitives here. Whatever JSONObjectExt returns for an
        // absent key therefore ends up as a number, never null, in the result.
        double price = JSONObjectExt.toDouble(attributesObject,"price",0.0);
        int calorieCount = JSONObjectExt.toInt(attributesObject,"calorie-count");
        String calories = JSONObjectExt.toString(attributesObject,"calories");
        double total = JSONObjectExt.toDouble(attributesObject,"total",0.0);
        String description = JSONObjectExt.toString(attributesObject,"description","");
        boolean is_combo = JSONObjectExt.toBoolean(attributesObject,"is-combo",false);

        // optJSONArray gives null when the key is missing or is not an array, and the list then
        // stays empty rather than null.
        JSONArray jsonArray = attributesObject.optJSONArray("modifiers");
        if (jsonArray != null) { //loop thru the array of modifiers
            for (int i=0;i<jsonArray.length();i++){

                // optJSONObject gives null for an element that is not an object, so such elements
                // are skipped. For example, [{...}, "x", {...}] adds two modifiers.
                JSONObject thisModifier = jsonArray.optJSONObject(i);

                if(thisModifier != null){
                    FavoriteModifier favoriteModifier = FavoriteModifier.parseFavoriteModifier(thisModifier);
                    modifiers.add(favoriteModifier);
                }

            }
        }
        // Uses the same walk as for modifiers. An absent ingredients key yields an empty list,
        // whereas the no-arg constructor leaves this list null.
        JSONArray ingredientArray = attributesObject.optJSONArray("ingredients");
        if (ingredientArray != null) { //loop thru the array of ingredients
            for (int i=0;i<ingredientArray.length();i++){

                JSONObject thisIngredient = ingredientArray.optJSONObject(i);

                if(thisIngredient != null){
                    FavoriteIngredients ingredient = FavoriteIngredients.parse(thisIngredient);
                    ingredients.add(ingredient);
                }

            }
        }
        return new FavoriteAttributes(createdAt,updatedAt,itemId,name,image,price,total,modifiers,ingredients,calories,calorieCount,description,is_combo);
    }

    public Integer getCalorieCount() {
        return calorieCount;
    }

    public String getCalories() {
        return calories;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUri() {
        return imageUri;
    }

    /**
     * Can return null for an object made by the no-arg constructor when no list has been set.
     */
    public List<FavoriteIngredients> getIngredientsList() {
        return ingredientsList;
    }

    public String getItemId() {
        return itemId;
    }

    public List<FavoriteModifier> getModifiers() {
        return modifiers;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTotal() {
        return total;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isCombo() {
        return isCombo;
    }

    public void setCalorieCount(Integer calorieCount) {
        this.calorieCount = calorieCount;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCombo(boolean combo) {
        isCombo = combo;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setIngredientsList(List<FavoriteIngredients> ingredientsList) {
        this.ingredientsList = ingredientsList;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setModifiers(List<FavoriteModifier> modifiers) {
        this.modifiers = modifiers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        // Lists print through their elements' toString, so FavoriteModifier's multi-line text
        // appears inside the modifiers part.
        return "FavoriteAttributes{" +
                "createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", itemId='" + itemId + '\'' +
                ", name='" + name + '\'' +
                ", imageUri='" + imageUri + '\'' +
                ", price=" + price +
                ", total=" + total +
                ", modifiers=" + modifiers +
                ", ingredientsList=" + ingredientsList +
                ", calorieCount=" + calorieCount +
                ", calories='" + calories + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
