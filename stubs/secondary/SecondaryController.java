// Stand-in for a controller library's SecondaryController: a controller with its worker and active flag.
package secondary;

import work.WorkItem;

public class SecondaryController {
    public final Worker worker;
    public boolean active;

    public SecondaryController(Worker worker) {
        this.worker = worker;
    }

    public interface Worker {
        void process(WorkItem item);
    }
}
