// Adapter: ZXing's QR error correction level under its obfuscated name.
package F7

typealias a_2 = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
