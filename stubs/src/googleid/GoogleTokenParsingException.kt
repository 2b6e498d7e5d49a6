// Stand-in for the error of Google's identity library (not served) when a credential's data holds no Google ID token.
package googleid

class GoogleTokenParsingException(message: String) : Exception(message)
