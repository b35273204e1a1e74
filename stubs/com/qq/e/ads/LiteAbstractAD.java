// Stand-in for the Tencent GDT SDK's LiteAbstractAD: holds an ad's extra info.
package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

public class LiteAbstractAD {
    public final Map<String, Object> extraInfo = new HashMap<>();

    public Map<String, Object> getExtraInfo() { return extraInfo; }
}
