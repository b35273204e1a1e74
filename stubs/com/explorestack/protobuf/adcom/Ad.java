// Stand-in for BidMachine's AdCOM protobuf message Ad: holds its bundle list and its display with a banner's extensions.
package com.explorestack.protobuf.adcom;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    public final List<String> bundle = new ArrayList<>();

    public String getBundle(int index) { return bundle.get(index); }

    public static class Display {
        public Banner banner;

        public Banner getBanner() { return banner; }

        public static class Banner {
            public final List<Object> extProto = new ArrayList<>();

            public List<Object> getExtProtoList() { return extProto; }
        }
    }
}
