// Stand-in for AndroidX core's InsetsBuilderLegacy: WindowInsetsCompat's API 20 builder.
package viewinsets;

public class InsetsBuilderLegacy extends InsetsBuilder {
    public InsetsBuilderLegacy(ViewInsets insets) {
        super(insets);
    }
}
