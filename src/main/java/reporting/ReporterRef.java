/*
 * Mutable reference to a reporter object, typed only as Object.
 */
package reporting;

public final class ReporterRef {
    public Object reporter;
}
