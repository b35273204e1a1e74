// Stand-in for a media library's codec error sink: told of a codec failure (1: codec exception, 0: other).
package codec;

public interface CodecErrorListener {
    void onError(int code, String message, Throwable error);
}
