// Stand-in for a Flutter plugin's ReplyHelper: the pigeon reply helper.
package replies;

import callbacks.ReplyCallback;

public class ReplyHelper {
    public static void sendSuccess(Object value, ReplyCallback callback) {
        callback.reply(value, null);
    }

    public static void sendError(Throwable error, ReplyCallback callback) {
        callback.reply(null, error);
    }
}
