package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Xiaomi push's MiPushMessage: one pushed message, its text, topic or alias it was sent
 * to, whether it came as a shown notification, and its key/value extras.
 */
public class MiPushMessage implements Serializable {
    private final String content;
    private final String topic;
    private final String alias;
    private final boolean notified;
    private final HashMap<String, String> extra;

    public MiPushMessage(String content, String topic, String alias, boolean notified, Map<String, String> extra) {
        this.content = content;
        this.topic = topic;
        this.alias = alias;
        this.notified = notified;
        this.extra = extra == null ? new HashMap<String, String>() : new HashMap<>(extra);
    }

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public boolean isNotified() {
        return notified;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", topic=" + topic + ", alias=" + alias
                + ", notified=" + notified + ", extra=" + extra + "}";
    }
}
