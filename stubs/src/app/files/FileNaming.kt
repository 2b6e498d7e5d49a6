// Stand-in for a crash reporter's file naming (crash reporting is not served): report files start with a fixed-length session prefix.
package app.files

object FileNaming {
    /** The length of the session id that starts each report file's name. */
    @JvmField
    var prefixLength = 35
}
