// Stand-in for a list library's RecordBinding: a binding whose holder names its owner.
package records;

public class RecordBinding {
    public final Holder holder;

    public RecordBinding(Object target) {
        holder = new Holder(target);
    }

    public static class Holder {
        public final Object target;

        Holder(Object target) {
            this.target = target;
        }
    }
}
