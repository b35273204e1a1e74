// Stand-in for a controller library's PrimaryController: a controller with its worker and active flag.
package primary;

import work.WorkItem;

public class PrimaryController {
    public final Worker worker;
    public boolean active;

    public PrimaryController(Worker worker) {
        this.worker = worker;
    }

    public interface Worker {
        void process(WorkItem item);
    }
}
