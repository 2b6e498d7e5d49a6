// Stand-in for the Facebook SDK's profile of the signed-in user (the SDK is not served).
package facebook;

import android.net.Uri;

public final class UserProfile {
    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri link;
    public final Uri picture;

    public UserProfile(String id, String firstName, String middleName, String lastName, String name, Uri link, Uri picture) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.link = link;
        this.picture = picture;
    }
}
