// Stand-in for Flutter's LocalizationPlugin: its context and a locale from a language tag.
package localization;

import android.content.Context;
import java.util.Locale;

public class LocaleResources {
    public final Context context;

    public LocaleResources(Context context) {
        this.context = context;
    }

    public static Locale localeOf(String tag) {
        String[] parts = tag.replace('_', '-').split("-");
        // Flutter keeps a four-letter script part; here the last part always becomes the country.
        return new Locale(parts[0], parts.length > 1 ? parts[parts.length - 1] : "");
    }
}
