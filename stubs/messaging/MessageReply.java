// Stand-in for Flutter's BinaryMessenger.BinaryReply: takes the reply to a message.
package messaging;

import java.nio.ByteBuffer;

public interface MessageReply {
    void reply(ByteBuffer reply);
}
