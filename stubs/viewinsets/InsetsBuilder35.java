// Stand-in for AndroidX core's InsetsBuilder35: WindowInsetsCompat's API 35 builder.
package viewinsets;

public class InsetsBuilder35 extends InsetsBuilder {
    public InsetsBuilder35(ViewInsets insets) {
        super(insets);
    }
}
