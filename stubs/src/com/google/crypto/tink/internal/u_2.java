// Stand-in for an event payload builder under its obfuscated name: adds metadata fields, c() builds.
package com.google.crypto.tink.internal;

import java.util.LinkedHashMap;
import java.util.Map;

import app.eventstore.EventPayload;

public final class u_2 {
    private final Map<String, String> fields;

    public u_2(Map<String, String> fields) {
        this.fields = new LinkedHashMap<>(fields);
    }

    public u_2 a(String name, String value) {
        fields.put(name, value);
        return this;
    }

    public EventPayload c() {
        return new EventPayload(fields);
    }
}
