// Stand-in for Flutter's DartMessenger: DartExecutor, a BinaryMessenger.
package engine;

import messaging.Messenger;

public interface DartMessenger extends Messenger {
}
