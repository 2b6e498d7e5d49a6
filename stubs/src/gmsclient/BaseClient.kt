// Stand-in for Play services' base client (obfuscated): a plain type.
package gmsclient

interface BaseClient
