/*
 * One immutable trace frame, which TraceInfo prints one per line.
 */
package trace;

public final class TraceFrame {
    public final int line;
    public final String path;
    public final String function;
    public final String label;
    public final String network;

    public TraceFrame(int line, String path, String function, String label, String network) {
        this.line = line;
        this.path = path;
        this.function = function;
        this.label = label;
        this.network = network;
    }

    @Override
    public final String toString() {
        return this.path + ' ' + this.function + ' ' + this.label + ':' + this.line + (this.network != null ? " " + this.network : "");
    }
}
