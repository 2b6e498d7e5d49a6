// Stand-in for obfuscated character and class helpers of a library.
package com.google.crypto.tink.shaded.protobuf;

public final class u0_2 {
    private u0_2() {
    }

    /** Whether the character at index is an upper-case ASCII letter. */
    public static boolean x(int index, String text) {
        char c = text.charAt(index);
        return c >= 'A' && c <= 'Z';
    }

    /** The text in lower case (ASCII). */
    public static String M(String text) {
        return text.toLowerCase(java.util.Locale.ROOT);
    }

    /** The annotation's type. */
    public static kotlin.reflect.KClass<?> l(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(annotation.annotationType());
    }

    /** The Java class of a Kotlin class. */
    public static Class<?> n(kotlin.reflect.KClass<?> klass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(klass);
    }
}
