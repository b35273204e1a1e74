// Stand-in for media3's ReleaseListener: the audio-track release listener.
package audio;

public interface ReleaseListener {
    void onAudioTrackReleased();
}
