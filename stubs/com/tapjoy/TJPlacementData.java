// Stand-in for the Tapjoy SDK's TJPlacementData: holds the placement's HTTP response.
package com.tapjoy;

public class TJPlacementData {
    public String httpResponse;

    public String getHttpResponse() { return httpResponse; }
}
