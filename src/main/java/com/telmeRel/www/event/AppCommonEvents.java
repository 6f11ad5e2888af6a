/*
 * Immutable name-value event that dispatch() posts on the default EventBus. EventBus matches
 * subscribers by class, so one AppCommonEvents handler receives events of every T and must tell
 * them apart by getName().
 */
package com.telmeRel.www.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用通用事件(如 payResultH5 支付结果)，dispatch 时经 EventBus 发出
 */
public class AppCommonEvents<T> {

    private final String name;
    private final T value;

    public AppCommonEvents(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public T getValue() {
        return value;
    }

    public void dispatch() {
        EventBus.getDefault().post(this);
    }
}
