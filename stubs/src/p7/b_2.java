// Stand-in for Firebase's user agent publisher under its obfuscated name (Firebase is not set up here): a() gives the user agent of the libraries in use.
package p7;

public interface b_2 {
    String a();
}
