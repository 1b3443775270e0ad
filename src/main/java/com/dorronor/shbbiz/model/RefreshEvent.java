package com.dorronor.shbbiz.model;

/**
 * Posted on EventBus to ask subscribers to reload; each subscriber compares the key with its own.
 */
public class RefreshEvent {

    public String key;

    public RefreshEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
