// Stand-in for Kotlin's f_2: ClassReference.
package kotlin.jvm.internal;

public class f_2 {
    public final Class<?> jClass;

    public f_2(Class<?> jClass) {
        this.jClass = jClass;
    }
}
