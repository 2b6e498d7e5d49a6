/*
 * Pairs a title with image groups; without arguments the title is empty and the array holds no
 * groups.
 */
package app.gallery;

public final class Album implements Groupable {
    public final String title;
    public final ImageGroup[] groups;

    public Album() {
        this.title = "";
        this.groups = new ImageGroup[0];
    }

    public Album(String title, ImageGroup[] groups) {
        this.title = title;
        this.groups = groups;
    }
}
