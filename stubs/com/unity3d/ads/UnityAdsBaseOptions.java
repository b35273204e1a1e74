// Stand-in for the Unity Ads SDK's UnityAdsBaseOptions: holds the options as JSON.
package com.unity3d.ads;

import org.json.JSONObject;

public class UnityAdsBaseOptions {
    public final JSONObject data = new JSONObject();

    public JSONObject getData() { return data; }
}
