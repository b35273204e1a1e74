// Stand-in for the printing Flutter plugin's HtmlJob: a print job, its state and channel holder.
package channels;

public class HtmlJob {
    public final State state;

    public HtmlJob(State state) {
        this.state = state;
    }

    public static class State {
        public final Holder holder;
        public final Object job;

        public State(Holder holder, Object job) {
            this.holder = holder;
            this.job = job;
        }
    }

    public static class Holder {
        public final Object channel;

        public Holder(Object channel) {
            this.channel = channel;
        }
    }
}
