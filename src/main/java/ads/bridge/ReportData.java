/*
 * Carries one untyped config value in a public, mutable field.
 */
package ads.bridge;

public final class ReportData {
    public Object config;
}
