// Stand-in for the maio SDK's AdFullscreenActivity: a plain activity, so the SDK's ad screen is recognised.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
