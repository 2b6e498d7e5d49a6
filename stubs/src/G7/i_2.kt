// Adapter: the version size ranges of ZXing's minimal QR encoder under their obfuscated name: versions 1-9, 10-26 and 27-40.
package G7

enum class i_2 {
    SMALL,
    MEDIUM,
    LARGE
}
