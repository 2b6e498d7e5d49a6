// Stand-in for AndroidX emoji2's emoji processing callback (renamed): told of each emoji found, and gives the outcome.
package emoji;

public interface EmojiProcessor {
    boolean handleEmoji(CharSequence charSequence, int start, int end, EmojiMetadata metadata);

    Object getResult();
}
