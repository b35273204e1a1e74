/*
 * Mutable holder for one object, set and read directly.
 */
package ads.report;

public final class ReportCloseParent {
    public Object holder;
}
