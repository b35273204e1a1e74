// Stand-in for AppLovin's MaxError: MaxError.
package com.applovin.mediation;

public interface MaxError {
}
