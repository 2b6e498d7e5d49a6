// Stand-in for the image picker's image provider choice under its obfuscated name (the image picker is not served): gallery, camera or both.
package M3;

public enum a_2 {
    GALLERY,
    CAMERA,
    BOTH
}
