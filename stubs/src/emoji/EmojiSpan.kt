// Adapter: AndroidX emoji2's span (androidx.emoji2.text.EmojiSpan) under the name the code uses.
package emoji

typealias EmojiSpan = androidx.emoji2.text.EmojiSpan
