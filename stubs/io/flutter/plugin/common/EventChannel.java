// Stand-in for the Flutter embedding (cannot run on the JVM: the Flutter engine is native):
// a named channel for event streams to Dart. Without an engine Dart never listens, so the stream
// handler is only kept and never called.
package io.flutter.plugin.common;

public final class EventChannel {

    public interface EventSink {

        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }

    public interface StreamHandler {

        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private StreamHandler handler;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        this.handler = handler;
    }
}
