// Stand-in for Flutter's BinaryMessenger.TaskQueueOptions: options of a background task queue.
package messaging;

public class QueueOptions {
}
