package com.selroria.libmodulebridge.events;

/**
 * Events between the drawing viewer and the modules it starts.
 */
public class DrawingEvent {

    /**
     * Posted when a process started from a drawing has been created; the drawing screen with the
     * same docId shows the new process.
     */
    public static class DwgAddProcessResult {
        public String docId;//图纸id
        public String serialNum;//单据的唯一id
        public String processName;//流程名称
    }
}
