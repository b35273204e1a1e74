// Stand-in for the Smaato SDK's VAST VideoClicks: holds the click-through and click-tracking URLs.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class VideoClicks {
    public String clickThrough;
    public final List<String> clickTrackings = new ArrayList<>();
}
