// Stand-in for kotlin-reflect's internal annotation loader (not served under this name).
package annotations;

public interface AnnotationLoader {
}
