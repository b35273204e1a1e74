/*
 * Builds one string from all of the app's signing signatures, each as its hex characters, joined
 * with no separator in the order the package manager lists them.
 */
package ads.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class AppSignature {
    public static String get(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            StringBuilder builder = new StringBuilder();
            // A null signature array yields the same result as an unknown package.
            if (info.signatures != null) {
                for (Signature signature : info.signatures) {
                    builder.append(signature.toCharsString());
                }
            }
            return builder.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
