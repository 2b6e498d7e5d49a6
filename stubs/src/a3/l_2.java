// Adapter: small callbacks under one obfuscated name: with an owner, the step that reads Firebase messaging's reply (the bundle, or the error it names); with a number, the kind of step it stands for.
package a3;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class l_2 implements Continuation<Object, Object> {
    public final int kind;
    public final Object owner;

    public l_2(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public l_2(Object owner) {
        this.kind = -1;
        this.owner = owner;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = bundle.getString("registration_id");
        if (token != null) {
            return token;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        throw new IOException("INVALID_PARAMETERS");
    }
}
