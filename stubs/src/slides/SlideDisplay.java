// The screen that shows the home slider's slides (the fragment the slide request was made for).
package slides;

import java.util.ArrayList;

public interface SlideDisplay {
    void showSlides(ArrayList slides);
}
