// Stand-in for the Facebook SDK's profile store (the SDK is not served): the current profile kept in memory.
package facebook;

public final class Sdk {
    public static final Sdk Companion = new Sdk();
    private final ProfileStore profileStore = new ProfileStore();

    public ProfileStore getProfileStore() {
        return profileStore;
    }

    public static final class ProfileStore {
        private UserProfile current;

        public synchronized void save(UserProfile profile, boolean notify) {
            current = profile;
        }

        public synchronized UserProfile current() {
            return current;
        }
    }
}
