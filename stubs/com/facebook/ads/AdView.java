// Stand-in for the Meta Audience Network SDK's AdView: a plain view holding its placement id and listener.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String placementId;
    public AdListener adListener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }
    public void setAdListener(AdListener listener) { adListener = listener; }
}
