// Stand-in for AndroidX core's InsetsBuilder34: WindowInsetsCompat's API 34 builder.
package viewinsets;

public class InsetsBuilder34 extends InsetsBuilder {
    public InsetsBuilder34(ViewInsets insets) {
        super(insets);
    }
}
