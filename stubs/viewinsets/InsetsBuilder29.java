// Stand-in for AndroidX core's InsetsBuilder29: WindowInsetsCompat's API 29 builder.
package viewinsets;

public class InsetsBuilder29 extends InsetsBuilder {
    public InsetsBuilder29(ViewInsets insets) {
        super(insets);
    }
}
