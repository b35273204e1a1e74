// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage: a topic and its data bundle.
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    public final Bundle messageData;
    public final String topic;

    public AppLovinCommunicatorMessage(Bundle messageData, String topic) {
        this.messageData = messageData;
        this.topic = topic;
    }

    public Bundle getMessageData() { return messageData; }
}
