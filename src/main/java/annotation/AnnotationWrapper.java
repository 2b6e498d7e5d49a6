/*
 * Holds one java.lang.annotation.Annotation in a public final field so it can be passed wherever a
 * JavaElementSource is expected.
 */
package annotation;

import descriptors.JavaElementSource;

import java.lang.annotation.Annotation;

public final class AnnotationWrapper implements JavaElementSource {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
