// Stand-in for Flutter's BinaryMessenger: sends messages on channels and sets their handlers.
package messaging;

import java.nio.ByteBuffer;
import positioning.TaskQueueHandle;

public interface Messenger {
    void sendData(String channel, ByteBuffer message);

    void sendBuffer(String channel, ByteBuffer message, MessageReply reply);

    void sendStatus(String channel, MessageHandler handler);

    void sendMessage(String channel, MessageHandler handler, TaskQueueHandle queue);

    TaskQueueHandle createRequest(QueueOptions options);
}
