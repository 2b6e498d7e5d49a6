package app.pdfviewer

import android.util.Size

/** Told of a page's size once it is read. */
fun interface ThumbnailTarget {
    fun invoke(size: Size)
}
