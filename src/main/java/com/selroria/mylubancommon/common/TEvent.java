package com.selroria.mylubancommon.common;

public class TEvent {
    private Object signal;

    public TEvent() {
        this.signal = new Object();
    }

    /**
     * No state is kept, so a notify sent before this wait is lost. An interrupt ends the wait
     * silently.
     */
    public void event_wait() {
        try {
            synchronized (signal) {
                signal.wait();
            }
        } catch (Exception e) {
        }
    }

    public void event_notify() {
        try {
            synchronized (signal) {
                signal.notify();
            }
        } catch (Exception e) {
        }
    }
}
