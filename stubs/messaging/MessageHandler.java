// Stand-in for Flutter's BinaryMessenger.BinaryMessageHandler: the handler of a channel's messages.
package messaging;

public interface MessageHandler {
}
