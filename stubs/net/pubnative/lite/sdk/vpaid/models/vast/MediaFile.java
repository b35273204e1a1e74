// Stand-in for the HyBid SDK's VAST MediaFile: holds the media file's text (its URL).
package net.pubnative.lite.sdk.vpaid.models.vast;

public class MediaFile {
    public String text;

    public String getText() { return text; }
}
