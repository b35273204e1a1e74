/*
 * Mutable holder for one int id, read and written directly.
 */
package reporting;

public final class ReportConfig {
    public int id;
}
