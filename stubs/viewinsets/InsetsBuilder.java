// Stand-in for AndroidX core's InsetsBuilder: WindowInsetsCompat.BuilderImpl.
package viewinsets;

import android.graphics.Insets;
import android.view.WindowInsets;
import graphics.InsetValues;

public class InsetsBuilder {
    private final WindowInsets.Builder builder;

    InsetsBuilder(ViewInsets insets) {
        // The API 29 platform builder serves every subclass, even InsetsBuilderLegacy.
        builder = new WindowInsets.Builder(insets.toWindowInsets());
    }

    public void setSystemWindowInsets(InsetValues values) {
        builder.setSystemWindowInsets(Insets.of(values.left, values.top, values.right, values.bottom));
    }

    public ViewInsets build() {
        return new ViewInsets(builder.build());
    }
}
