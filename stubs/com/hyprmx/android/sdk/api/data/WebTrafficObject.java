// Stand-in for the HyprMX SDK's WebTrafficObject: holds a web-traffic offer's URLs.
package com.hyprmx.android.sdk.api.data;

import java.util.ArrayList;
import java.util.List;

public class WebTrafficObject {
    public final List<String> urls = new ArrayList<>();
}
