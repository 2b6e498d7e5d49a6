package launcher;

import androidx.activity.result.ActivityResultLauncher;

/** The launcher of the card payment sheet, as a checkout view hands it out (null when the view opens none). */
public abstract class SheetLauncher<I> extends ActivityResultLauncher<I> {
}
