// Stand-in for AndroidX emoji2's glyph checker interface (renamed): whether the font can draw a sequence.
package emoji;

public interface EmojiInfo {
    boolean hasGlyph(CharSequence charSequence, int start, int end, int sdkAdded);
}
