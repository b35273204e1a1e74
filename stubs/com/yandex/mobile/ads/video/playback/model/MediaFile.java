// Stand-in for the Yandex Mobile Ads SDK's MediaFile: holds a media file's URL.
package com.yandex.mobile.ads.video.playback.model;

public class MediaFile {
    public String url;

    public String getUrl() { return url; }
}
