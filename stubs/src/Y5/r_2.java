// Adapter: Tink's AES-GCM-SIV key under its obfuscated name: its parameters and the output prefix that tags what it makes.
package Y5;

import k6.a_2;

public final class r_2 {
    public final s_2 parameters;
    public final a_2 outputPrefix;

    public r_2(s_2 parameters, a_2 outputPrefix) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
    }
}
