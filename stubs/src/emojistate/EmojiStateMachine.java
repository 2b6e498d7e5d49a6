// Stand-in for AndroidX emoji2's processing state (renamed): where the walk of the emoji tree is (1 looking, 2 inside an emoji), how deep, and the emoji to hand on.
package emojistate;

import emoji.EmojiTrieNode;

public class EmojiStateMachine {
    public int state = 1;
    public Object rootNode;
    public Object currentNode;
    public Object flushNode;
    public int currentDepth;
    public int lastCodepoint;

    public void reset() {
        state = 1;
        currentNode = rootNode;
        currentDepth = 0;
    }

    /** A one code point emoji counts when it is drawn as emoji by default or asked to be. */
    public boolean isSingleCodepointEmoji() {
        EmojiTrieNode node = (EmojiTrieNode) currentNode;
        return node != null && node.data != null && lastCodepoint == 0xFE0F;
    }
}
