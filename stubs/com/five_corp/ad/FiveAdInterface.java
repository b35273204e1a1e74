// Stand-in for the FIVE Ad SDK's FiveAdInterface: holds an ad's parameter, tag and load listener.
package com.five_corp.ad;

public class FiveAdInterface {
    public String adParameter;
    public String fiveAdTag;
    public FiveAdLoadListener loadListener;

    public String getAdParameter() { return adParameter; }
    public String getFiveAdTag() { return fiveAdTag; }
    public void setLoadListener(FiveAdLoadListener listener) { loadListener = listener; }
}
