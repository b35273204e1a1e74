// Stand-in for AndroidX Lifecycle's F_2: LifecycleOwner.
package androidx.lifecycle;

public interface F_2 {
}
