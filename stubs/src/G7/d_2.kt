// Adapter: ZXing's QR encoder check (Encoder.willFit, not public in ZXing) under its obfuscated name: whether the bits fit the data codewords of a version at an error correction level.
package G7

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object d_2 {
    @JvmStatic
    fun d(numInputBits: Int, version: F7.d_2, ecLevel: ErrorCorrectionLevel): Boolean {
        val numBytes = version.version.totalCodewords
        val numEcBytes = version.version.getECBlocksForLevel(ecLevel).totalECCodewords
        return numBytes - numEcBytes >= (numInputBits + 7) / 8
    }
}
