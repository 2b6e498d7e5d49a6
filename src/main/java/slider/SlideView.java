package slider;

import android.net.Uri;

import java.util.ArrayList;

/** A page of the home's slider, as its presenter would fill it: a text, images, or a link to open. */
public interface SlideView {
    void showText(String text);

    void updateText(String text);

    void showItems(ArrayList<String> items);

    void updateItems(ArrayList<String> items);

    void showUri(Uri uri);
}
