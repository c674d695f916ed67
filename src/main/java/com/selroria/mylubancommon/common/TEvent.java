package com.selroria.mylubancommon.common;

public class TEvent {
    private Object signal;
    private boolean signaled;

    public TEvent() {
        this.signal = new Object();
    }

    /**
     * A notify sent before this wait is kept until a wait consumes it. An interrupt ends the wait
     * and restores the thread's interrupt flag.
     */
    public void event_wait() {
        try {
            synchronized (signal) {
                while (!signaled) {
                    signal.wait();
                }
                signaled = false;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Exception e) {
        }
    }

    public void event_notify() {
        try {
            synchronized (signal) {
                signaled = true;
                signal.notify();
            }
        } catch (Exception e) {
        }
    }
}
