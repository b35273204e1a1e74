// Stand-in for a controller library's WorkItem: a work item.
package work;

public class WorkItem {
}
