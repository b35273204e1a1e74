// Stand-in for the Yandex Mobile Ads SDK's ImpressionData: holds an impression's raw data.
package com.yandex.mobile.ads.common;

public class ImpressionData {
    public String rawData;

    public String getRawData() { return rawData; }
}
