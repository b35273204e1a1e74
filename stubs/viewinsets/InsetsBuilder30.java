// Stand-in for AndroidX core's InsetsBuilder30: WindowInsetsCompat's API 30 builder.
package viewinsets;

public class InsetsBuilder30 extends InsetsBuilder {
    public InsetsBuilder30(ViewInsets insets) {
        super(insets);
    }
}
