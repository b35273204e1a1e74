// Stand-in for Flutter's BinaryMessenger.TaskQueue: a background queue that handlers run on.
package positioning;

public class TaskQueueHandle {
}
