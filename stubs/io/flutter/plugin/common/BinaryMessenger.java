// Stand-in for Flutter's engine side: the host's end of the channels, no codec.
package io.flutter.plugin.common;

public interface BinaryMessenger {
  void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

  void send(String channel, MethodCall call);
}
