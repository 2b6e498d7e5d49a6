// Stand-in for Play services' task completion source (obfuscated internal): a plain type.
package tasks

interface CompletionSource
