// Stand-in for a library result object.
package X7;

public class k_2 {
}
