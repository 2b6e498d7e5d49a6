// Stand-in for the Facebook SDK's login behaviours (the SDK is not served).
package login;

public enum CompositionHelper {
    NATIVE_WITH_FALLBACK, WEB_ONLY
}
