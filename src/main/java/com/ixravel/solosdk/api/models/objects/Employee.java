/*
 * Holds an employee's id, mobile and list of role names. The static parse reads a resource whose
 * id sits at the top level and whose mobile and roles sit under "attributes", so a flat object
 * yields only the id.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Employee {
    @SerializedName("id")
    private String id = "";

    @SerializedName("mobile")
    private String mobile = "";

    @SerializedName("roles")
    private List<String> roles = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    /** Reads an employee resource: its mobile and roles are attributes. */
    public static Employee parse(JSONObject object) {
        Employee employee = new Employee();
        employee.id = JSONObjectExt.toString(object, "id");
        // optJSONObject returns null when the key is missing or its value is not an object, and in
        // that case mobile and roles keep their empty defaults.
        JSONObject attributes = object.optJSONObject("attributes");
        if (attributes != null) {
            employee.mobile = JSONObjectExt.toString(attributes, "mobile");
            JSONArray roles = attributes.optJSONArray("roles");
            // The null check in the loop condition skips a missing roles array. optString turns
            // each entry into text, so a role given as a number still becomes a string.
            for (int i = 0; roles != null && i < roles.length(); i++) {
                employee.roles.add(roles.optString(i));
            }
        }
        return employee;
    }
}
