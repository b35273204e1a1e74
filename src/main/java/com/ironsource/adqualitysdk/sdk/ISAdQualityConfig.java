/*
 * Mutable settings that the app fills through setters before passing them to
 * IronSourceAdQuality.initialize. That method reads the init listener straight away and hands the
 * whole config on to the init task. No setter validates its argument.
 */
package com.ironsource.adqualitysdk.sdk;

import callbacks.AdEventListener;

import java.util.HashMap;
import java.util.Map;

/** What an app hands to the SDK's initialization. */
public class ISAdQualityConfig {
    private String userId;
    /**
     * Defaults to INFO; ISAdQualityLogLevel.shouldPrintLog decides which messages a level lets
     * through.
     */
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    private boolean testMode;
    private String initializationSource;
    private boolean coppa;
    /**
     * Stays NONE until setDeviceIdType is called.
     */
    private ISAdQualityDeviceIdType deviceIdType = ISAdQualityDeviceIdType.NONE;
    /**
     * Created once and never replaced; getMetaData returns this same instance, so changes made
     * through it show up here.
     */
    private final Map<String, String> metaData = new HashMap<>();
    private ISAdQualityInitListener initListener;
    private AdEventListener adEventListener;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * True for any non-null id, even an empty one, and false until setUserId receives a non-null
     * value.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(ISAdQualityLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public void setInitializationSource(String initializationSource) {
        this.initializationSource = initializationSource;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public void setCoppa(boolean coppa) {
        this.coppa = coppa;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    /**
     * A repeated key replaces its earlier value, as HashMap.put does, and null keys and values are
     * accepted.
     */
    public void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    public void setInitListener(ISAdQualityInitListener initListener) {
        this.initListener = initListener;
    }

    public AdEventListener getAdEventListener() {
        return adEventListener;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
