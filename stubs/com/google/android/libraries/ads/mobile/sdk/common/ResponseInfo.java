// Stand-in for the next-gen Google Mobile Ads SDK's ResponseInfo: holds a response's id and its loaded ad source's info.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    public String responseId;
    public Object loadedAdSourceResponseInfo;

    public String getResponseId() { return responseId; }
    public Object getLoadedAdSourceResponseInfo() { return loadedAdSourceResponseInfo; }
}
