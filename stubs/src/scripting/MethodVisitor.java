// Stand-in for kotlin-reflect's internal method visitor (not served under this name): the member it visits.
package scripting;

import signatures.MemberSignature;

public class MethodVisitor {
    public final Object owner;
    public final MemberSignature signature;

    public MethodVisitor(Object owner, MemberSignature signature) {
        this.owner = owner;
        this.signature = signature;
    }
}
