// Stand-in for the ironSource mediation SDK's ImpressionData: holds an impression's data as JSON.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject allData;

    public JSONObject getAllData() { return allData; }
}
