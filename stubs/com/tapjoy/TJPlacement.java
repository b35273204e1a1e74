// Stand-in for the Tapjoy SDK's TJPlacement: holds its video listener.
package com.tapjoy;

public class TJPlacement {
    public Object videoListener;

    public Object getVideoListener() { return videoListener; }
}
