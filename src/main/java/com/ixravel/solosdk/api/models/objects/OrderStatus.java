/*
 * Represents one step in an order's status history. parse builds it from either a resource object
 * whose values sit under attributes or a flat object that carries them directly. Both branches
 * read the same keys, so the resulting fields do not depend on the shape. After construction only
 * isDone and isCurrent can change.
 */
package com.ixravel.solosdk.api.models.objects;

import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import org.json.JSONObject;

public class OrderStatus {
    private String type;
    private String id;
    private String updatedAt;
    /**
     * Filled from the changed-at key.
     */
    private String time;
    private int sequence;
    private String code;
    private String description;
    private boolean isDone;
    private boolean isCurrent;

    /**
     * sequence starts at -1 here. OrderHistory uses 0 when it has no current status.
     */
    public OrderStatus() {
        this.type = "";
        this.id = "";
        this.updatedAt = "";
        this.time = "";
        this.sequence = -1;
        this.code = "";
        this.description = "";
        this.isDone = false;
        this.isCurrent = false;
    }

    /**
     * Parameter order differs from the field order: time precedes sequence and updatedAt comes
     * last. Positional calls such as the one in parse must follow this list.
     */
    public OrderStatus(
            String type,
            String id,
            String time,
            int sequence,
            String code,
            String description,
            boolean isDone,
            boolean isCurrent,
            String updatedAt) {
        this.type = type;
        this.id = id;
        this.time = time;
        this.sequence = sequence;
        this.code = code;
        this.description = description;
        this.isDone = isDone;
        this.isCurrent = isCurrent;
        this.updatedAt = updatedAt;
    }

    /**
     * object must be non-null because optJSONObject is called on it. type and id are always read
     * from the top level, whichever branch supplies the rest.
     */
    public static OrderStatus parse(final JSONObject object) {
        // Base
        final String type = JSONObjectExt.toString(object, "type");
        final String id = JSONObjectExt.toString(object, "id");

        // Attributes, or the object itself when there are none
        final JSONObject attributes = object.optJSONObject("attributes");
        final String time;
        final String code;
        final String description;
        final int sequence;
        final boolean isCurrent;
        final boolean isDone;
        final String updatedAt;

        if (attributes != null) {
            updatedAt = JSONObjectExt.toString(attributes, "updated-at");
            time = JSONObjectExt.toString(attributes, "changed-at");
            sequence = JSONObjectExt.toInt(attributes, "sequence");
            code = JSONObjectExt.toString(attributes, "code");
            description = JSONObjectExt.toString(attributes, "description");
            isCurrent = JSONObjectExt.toBoolean(attributes, "is-current");
            isDone = JSONObjectExt.toBoolean(attributes, "is-done");
        } else {
            // The flat shape carries the same keys as attributes, so for example
            // {"sequence":2,"code":"x"} yields sequence 2 and code "x" either way.
            updatedAt = JSONObjectExt.toString(object, "updated-at");
            time = JSONObjectExt.toString(object, "changed-at");
            sequence = JSONObjectExt.toInt(object, "sequence");
            code = JSONObjectExt.toString(object, "code");
            description = JSONObjectExt.toString(object, "description");
            isDone = JSONObjectExt.toBoolean(object, "is-done");
            isCurrent = JSONObjectExt.toBoolean(object, "is-current");
        }

        return new OrderStatus(type, id, time, sequence, code, description, isDone, isCurrent, updatedAt);
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getSequence() {
        return sequence;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public boolean isDone() {
        return isDone;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
