package com.selroria.lubanmobile.thread;

/**
 * 线程同步
 *
 */
public class Event {
    /**
     * Monitor shared by wait and notify. A notify with no thread waiting is kept in signals, so a
     * later event_wait returns at once; each notify releases one wait. Any exception, including
     * interruption, is swallowed.
     */
    private Object signal = new Object();
    private int signals;

    public void event_wait() {
        try {
            synchronized (signal) {
                while (signals == 0) {
                    signal.wait();
                }
                signals--;
            }
        } catch (Exception e) {}
    }

    public void event_wait(long ms) {
        try {
            synchronized (signal) {
                if (signals == 0) {
                    signal.wait(ms);
                }
                if (signals > 0) {
                    signals--;
                }
            }
        } catch (Exception e) {}
    }

    public void event_notify() {
        try {
            synchronized (signal) {
                signals++;
                signal.notify();
            }
        } catch (Exception e) {}
    }

    public void event_notifyAll() {
        try {
            synchronized (signal) {
                signals++;
                signal.notifyAll();
            }
        } catch (Exception e) {}
    }
}
