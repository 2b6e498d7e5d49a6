// Stand-in for AndroidX emoji2's metadata repository (its internals are not public) under the name the emoji processing reads it by: the root of the emoji tree.
package app.cart4

import emoji.EmojiTrieNode

class EmojiProcessorState(@JvmField val rootNode: EmojiTrieNode = EmojiTrieNode(1024))
