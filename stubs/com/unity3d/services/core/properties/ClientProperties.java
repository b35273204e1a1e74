// Stand-in for the Unity Ads SDK's ClientProperties: holds the game id the app initialized with.
package com.unity3d.services.core.properties;

public class ClientProperties {
    public static String gameId;

    public static String getGameId() { return gameId; }
}
