package app.version

import versioning.VersionBase

/**
 * Version.kt
 *
 * Version made of a list of numbers.
 * **/
class Version(vararg numbers: Int) : VersionBase(*numbers) {

    companion object {

        /**
         * Current version 1.0.7, exposed as a static field for Java callers.
         */
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            // builds an empty version once; the instance is not kept
            Version()
        }
    }
}
