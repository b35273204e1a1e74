// Stand-in for AndroidX Fragment's m_2: transition info.
package androidx.fragment.app;

public class m_2 {
    public boolean o;
}
