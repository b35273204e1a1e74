// Stand-in for an obfuscated b_2 in Cronet's package: a callback holder whose a is the error sink.
package org.chromium.net;

public class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
