// Stand-in for video_player_android's ChannelHolder: the event-sink holder.
package channels;

public class ChannelHolder {
}
