// Adapter: ZXing's QR code version (com.google.zxing.qrcode.decoder.Version) under its obfuscated name: a is the version number, d_2.a(n) looks one up.
package F7

import com.google.zxing.qrcode.decoder.Version

class d_2(@JvmField val version: Version) {
    val a: Int
        get() = version.versionNumber

    override fun toString(): String = version.toString()

    companion object {
        @JvmStatic
        fun a(versionNumber: Int): d_2 = d_2(Version.getVersionForNumber(versionNumber))
    }
}
