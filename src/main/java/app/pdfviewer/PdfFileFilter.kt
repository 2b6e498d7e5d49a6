/*
 * Accepts names ending in lowercase ".pdf" except the one excluded name, so "a.PDF" is rejected.
 */
package app.pdfviewer

import java.io.File
import java.io.FilenameFilter

class PdfFileFilter(private val excludedName: String) : FilenameFilter {
    override fun accept(file: File, name: String): Boolean {
        return name.endsWith(".pdf") && name != excludedName
    }
}
