// Stand-in for Firebase In-App Messaging (com.google.firebase.inappmessaging.model.InAppMessage).
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class InAppMessage {
    private final Object campaignMetadata;
    private final Map<String, String> data;

    public InAppMessage(Object campaignMetadata, Map<String, String> data) { this.campaignMetadata = campaignMetadata; this.data = data; }

    /**
     * Metadata is a plain Object in this stub, while Firebase returns CampaignMetadata.
     */
    public Object getCampaignMetadata() { return campaignMetadata; }
    public Map<String, String> getData() { return data; }
}
