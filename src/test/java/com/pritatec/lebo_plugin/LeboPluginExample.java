/*
 * Acts both as a Robolectric test and as the Flutter host: it implements BinaryMessenger, so the
 * plugin's channel stores its handler in handlers and anything the plugin sends is collected in
 * sent. run attaches the plugin and passes each semicolon-separated call from the system property
 * calls through call. After each call it drains the main looper and prints the replies, the sent
 * calls and plugin.devices, then detaches. LeboPluginTest reuses these fields.
 */
package com.pritatec.lebo_plugin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the Flutter engine's part: it is the messenger, and sends the calls of -Dcalls as Dart would. */
@RunWith(RobolectricTestRunner.class)
public class LeboPluginExample implements BinaryMessenger {
  final Map<String, MethodCallHandler> handlers = new HashMap<>();
  final List<MethodCall> sent = new ArrayList<>();
  final LeboPlugin plugin = new LeboPlugin();
  /**
   * Passing this as the messenger routes the plugin's channel registration and outgoing calls
   * through setMessageHandler and send below.
   */
  final FlutterPluginBinding binding = new FlutterPluginBinding(RuntimeEnvironment.getApplication(), this);

  @Override
  public void setMessageHandler(String channel, MethodCallHandler handler) {
    // Detaching clears the handler with null, which removes the channel, so the keys printed at
    // the end show whether the plugin unhooked.
    if (handler == null) handlers.remove(channel); else handlers.put(channel, handler);
  }

  @Override
  public void send(String channel, MethodCall call) {
    sent.add(call);
  }

  /** Delivers "method key=value ..." on "lebo_plugin" as Dart would; returns the replies so far. */
  List<Object> call(String line) {
    // For "play id=1 url=a=b", the method is play and the arguments are {id: "1", url: "a=b"}: the
    // limit of 2 keeps later equals signs in the value, a word without one maps to "", and every
    // value stays a string.
    String[] words = line.split(" +");
    Map<String, String> arguments = new HashMap<>();
    for (int i = 1; i < words.length; i++) {
      String[] pair = words[i].split("=", 2);
      arguments.put(pair[0], pair.length > 1 ? pair[1] : "");
    }
    List<Object> replies = new ArrayList<>();
    MethodCallHandler handler = handlers.get("lebo_plugin");
    // replies::add serves as the Result, so only replies given during onMethodCall are returned;
    // with no handler the list stays empty.
    if (handler != null) handler.onMethodCall(new MethodCall(words[0], arguments), replies::add);
    return replies;
  }

  @Test
  public void run() {
    plugin.onAttachedToEngine(binding);
    // With the property unset, the empty string yields one call with an empty method name.
    for (String line : System.getProperty("calls", "").trim().split(" *; *")) {
      System.out.println("> " + line);
      try {
        List<Object> replies = call(line);
        // Runs work the plugin posted to the main looper, so those sends reach sent before
        // printing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("  replies: " + replies);
      } catch (RuntimeException e) {
        System.out.println("  error: " + e);
      }
      for (MethodCall call : sent) System.out.println("  " + call.method + ": " + call.arguments);
      sent.clear();
      System.out.println("  receivers: " + plugin.devices);
    }
    plugin.onDetachedFromEngine(binding);
    System.out.println("detached; channels handled: " + handlers.keySet());
  }
}
