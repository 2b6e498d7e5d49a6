// Stand-in for the zip reader's end-of-central-directory record (a renamed internal of the profile installer, not served): where the directory lies in the file.
package zip

class CentralDirectory(@JvmField var size: Long) {
    @JvmField
    var offset: Long = 0
}
