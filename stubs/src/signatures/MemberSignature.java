// Stand-in for kotlin-reflect's internal member signature (not served under this name): name and descriptor.
package signatures;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        return signature;
    }
}
