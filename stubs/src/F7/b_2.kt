// Adapter: ZXing's QR code mode (com.google.zxing.qrcode.decoder.Mode) under its obfuscated name; the character count widths come from ZXing.
package F7

import com.google.zxing.qrcode.decoder.Mode

enum class b_2(@JvmField val mode: Mode) {
    TERMINATOR(Mode.TERMINATOR),
    NUMERIC(Mode.NUMERIC),
    ALPHANUMERIC(Mode.ALPHANUMERIC),
    STRUCTURED_APPEND(Mode.STRUCTURED_APPEND),
    BYTE(Mode.BYTE),
    ECI(Mode.ECI),
    KANJI(Mode.KANJI),
    FNC1_FIRST_POSITION(Mode.FNC1_FIRST_POSITION),
    FNC1_SECOND_POSITION(Mode.FNC1_SECOND_POSITION),
    HANZI(Mode.HANZI);

    fun getCharacterCountBits(version: d_2): Int = mode.getCharacterCountBits(version.version)
}
