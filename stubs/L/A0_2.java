// Stand-in for a CameraX observer handed on to an observer registry.
package L;

public class A0_2 implements R.l0_2 {
}
