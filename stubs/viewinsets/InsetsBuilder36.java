// Stand-in for AndroidX core's InsetsBuilder36: WindowInsetsCompat's API 36 builder.
package viewinsets;

public class InsetsBuilder36 extends InsetsBuilder {
    public InsetsBuilder36(ViewInsets insets) {
        super(insets);
    }
}
