// Stand-in for Flutter's DartMessenger: keeps each channel's handler and queue; with no Dart side, no handler answers a message sent, so its reply is null.
package dispatch;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import messaging.MessageHandler;
import messaging.MessageReply;
import messaging.QueueOptions;
import positioning.TaskQueueHandle;

public class MessageDispatcher {
    public final Map<String, MessageHandler> handlers = new HashMap<>();
    public final Map<String, TaskQueueHandle> queues = new HashMap<>();

    public synchronized void sendMessage(String channel, MessageHandler handler, TaskQueueHandle queue) {
        if (handler == null) {
            handlers.remove(channel);
            queues.remove(channel);
        } else {
            handlers.put(channel, handler);
            queues.put(channel, queue);
        }
    }

    public void sendBuffer(String channel, ByteBuffer message, MessageReply reply) {
        if (reply != null) {
            reply.reply(null);
        }
    }

    /**
     * The options are ignored here, unlike Flutter's makeBackgroundTaskQueue, which makes a serial
     * or concurrent queue from them.
     */
    public TaskQueueHandle createRequest(QueueOptions options) {
        return new TaskQueueHandle();
    }
}
