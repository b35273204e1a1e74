// Stand-in for the AppLovin MAX SDK's MaxError: the error type a MAX ad callback hands on.
package com.applovin.mediation;

public interface MaxError {
}
