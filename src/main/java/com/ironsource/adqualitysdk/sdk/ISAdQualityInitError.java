/*
 * Reasons passed, together with a message, to ISAdQualityInitListener.onInitFailure.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    EXCEPTION_ON_INIT,
    CONNECTOR_LOAD_TIMEOUT,
    AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK
}
