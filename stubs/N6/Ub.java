// Stand-in for a library observer handed on to an observer registry.
package N6;

public class Ub implements R.l0_2 {
}
