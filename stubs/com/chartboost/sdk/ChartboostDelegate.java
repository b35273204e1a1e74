// Stand-in for the Chartboost SDK's ChartboostDelegate: the base type of the app's ad delegate.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
