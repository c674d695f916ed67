package com.selroria.lubanmobile.thread;

/**
 * 线程同步
 *
 */
public class Event {
    /**
     * Monitor shared by wait and notify. A notify with no thread waiting is not remembered, so a
     * later event_wait still blocks. Any exception, including interruption, is swallowed.
     */
    private Object signal = new Object();

    public void event_wait() {
        try {
            synchronized (signal) {
                signal.wait();
            }
        } catch (Exception e) {}
    }

    public void event_wait(long ms) {
        try {
            synchronized (signal) {
                signal.wait(ms);
            }
        } catch (Exception e) {}
    }

    public void event_notify() {
        try {
            synchronized (signal) {
                signal.notify();
            }
        } catch (Exception e) {}
    }

    public void event_notifyAll() {
        try {
            synchronized (signal) {
                signal.notifyAll();
            }
        } catch (Exception e) {}
    }
}
