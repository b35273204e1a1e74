// Stand-in for the FIVE Ad SDK's FiveAdLoadListener: the load listener type an ad holds.
package com.five_corp.ad;

public interface FiveAdLoadListener {
}
