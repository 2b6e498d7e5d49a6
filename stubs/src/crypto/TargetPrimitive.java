// Stand-in for Tink's internal marker of the primitive class a constructor targets (not served under this name).
package crypto;

public interface TargetPrimitive {
}
