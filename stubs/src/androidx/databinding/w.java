// Stand-in for the data binding library's binding base under its obfuscated name (the library is not on the class path here): a binding of a layout.
package androidx.databinding;

public abstract class w {
}
