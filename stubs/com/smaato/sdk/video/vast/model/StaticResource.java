// Stand-in for the Smaato SDK's VAST StaticResource: holds its URI.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public String uri;
}
