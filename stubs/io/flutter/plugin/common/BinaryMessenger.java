// Stand-in for the Flutter embedding (cannot run on the JVM: the Flutter engine is native):
// the channel transport between Java and Dart; there is no Dart side here.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
