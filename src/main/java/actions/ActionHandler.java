package actions;

import io.reactivex.functions.Function;

import org.json.JSONObject;

/** Shared step of the app's reactive chains; [kind] picks it. Kind 27 parses the app content file's text as a JSON object. */
public final class ActionHandler implements Function<Object, Object> {
    public final int kind;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return new JSONObject(value.toString());
    }
}
