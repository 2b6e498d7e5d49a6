// Stand-in for a node of AndroidX emoji2's emoji tree (renamed): its children by code point and the emoji that ends here (data, or null).
package emoji;

import android.util.SparseArray;

public class EmojiTrieNode {
    public SparseArray<EmojiTrieNode> children;
    public EmojiMetadata data;

    public EmojiTrieNode() {
        this(1);
    }

    public EmojiTrieNode(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds the emoji of the given code points below this node. */
    public void put(EmojiMetadata metadata, int[] codePoints, int start, int end) {
        EmojiTrieNode node = children.get(codePoints[start]);
        if (node == null) {
            node = new EmojiTrieNode();
            children.put(codePoints[start], node);
        }
        if (end > start + 1) {
            node.put(metadata, codePoints, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
