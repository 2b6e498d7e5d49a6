// Adapter: Tink's HMAC key under its obfuscated name: its parameters and the output prefix that tags what it makes.
package e6;

import k6.a_2;

public final class k_2 {
    public final m_2 parameters;
    public final a_2 outputPrefix;

    public k_2(m_2 parameters, a_2 outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
