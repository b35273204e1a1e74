// Stand-in for the maio SDK's HtmlBasedAdActivity: a plain activity, so the SDK's ad screen is recognised.
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
