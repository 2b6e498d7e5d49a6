/*
 * Models one modifier of a favorite item and builds it from an org.json object. It takes id, name,
 * price and quantity from the top level, a link from links.self, and the group id, code and name
 * from a nested modifier-group object. Missing or JSON-null values become fixed defaults instead
 * of errors.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class FavoriteModifier {

    @SerializedName("modifier-id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("price")
    @Expose
    private Double price;

    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    /**
     * links and the group fields have no SerializedName, so Gson maps them by field name, while
     * parseFavoriteModifier fills them from nested objects.
     */
    private String links;

    private String groupId;

    private String groupCode;

    private String groupName;

    /**
     * price is not assigned here and stays null.
     */
    public FavoriteModifier(){
        id = null;
        name = "";
        quantity = null;
        links = "";
        groupId = "";
        groupCode = "";
        groupName = "";
    }
    public FavoriteModifier(Integer id, String name, Double price, Integer quantity, String links, String groupId, String groupCode, String groupName) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.links = links;
        this.groupId = groupId;
        this.groupCode = groupCode;
        this.groupName = groupName;
    }

    public static FavoriteModifier parseFavoriteModifier(JSONObject item) {

        JSONObject simpleObject = item;
        // isNull is true both for a missing key and for JSON null, so id is null in either case. A
        // non-numeric value passes the check, and optInt then yields 0.
        Integer id = simpleObject.isNull("modifier-id") ? null : simpleObject.optInt("modifier-id");
        String title = simpleObject.isNull("name") ? "" : simpleObject.optString("name");
        // For example, {"modifier-id":5,"quantity":null} gives id 5, name "", price 0.0, quantity
        // 0, and empty link and group strings.
        Double price = simpleObject.isNull("price") ? 0.0 : simpleObject.optDouble("price",0.0);
        Integer quantity = simpleObject.isNull("quantity") ? 0 : simpleObject.optInt("quantity",0);
        JSONObject linksObj = simpleObject.optJSONObject("links") ;
        // The short-circuit keeps isNull from being called on a missing links object.
        String links = (linksObj == null || linksObj.isNull("self")) ? "" : linksObj.optString("self");

        JSONObject modifierObj = simpleObject.optJSONObject("modifier-group");

        String groupId = "";
        String groupCode = "";
        String groupName = "";

        // optString returns "" for a missing key, so each group field is "" when absent, even
        // inside a present modifier-group.
        if (modifierObj != null){
            groupId = modifierObj.optString("id");
            groupCode = modifierObj.optString("code");
            groupName = modifierObj.optString("name");
        }

        return new FavoriteModifier(id,title,price,quantity,links,groupId,groupCode,groupName);

    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getId() {
        return id;
    }

    public String getLinks() {
        return links;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // A null id or quantity prints as empty text. Each record ends with a blank line, so a
        // list of modifiers reads as separate blocks.
        return "Favorite Modifier Details:"+ "\n"
                +"Modifier ID - " + (id==null ? "" : String.valueOf(id)) + "\n"
                +"Modifier Name - " + name + "\n"
                +"Modifier Quantity - "+ (quantity==null ? "" : String.valueOf(quantity)) + "\n"
                +"Modifier Links - " + links+"\n\n";
    }
}
