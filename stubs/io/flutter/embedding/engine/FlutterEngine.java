// Stand-in for the Flutter embedding (cannot run on the JVM: the Flutter engine is native):
// the engine that runs a Flutter app; never created here.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor;

    private FlutterEngine(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
