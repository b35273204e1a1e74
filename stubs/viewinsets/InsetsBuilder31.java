// Stand-in for AndroidX core's InsetsBuilder31: WindowInsetsCompat's API 31 builder.
package viewinsets;

public class InsetsBuilder31 extends InsetsBuilder {
    public InsetsBuilder31(ViewInsets insets) {
        super(insets);
    }
}
