// Adapter: Google sign-in's options builder (GoogleSignInOptions.Builder), with the server's client id set
// under the name the code uses.
package signinoptions;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInOptionsBuilder {
    private final GoogleSignInOptions.Builder builder;

    public SignInOptionsBuilder(GoogleSignInOptions options) {
        builder = new GoogleSignInOptions.Builder(options);
    }

    /** Asks for an ID token for the server with this client id. */
    public SignInOptionsBuilder setClientId(String serverClientId) {
        builder.requestIdToken(serverClientId);
        return this;
    }

    public SignInOptionsBuilder requestEmail() {
        builder.requestEmail();
        return this;
    }

    public GoogleSignInOptions build() {
        return builder.build();
    }
}
