// Stand-in for the Flutter embedding (cannot run on the JVM: the Flutter engine is native):
// runs Dart code and carries its messages; never created here.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {

    private DartExecutor() {
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
