/*
 * Tests LeboPlugin through LeboPluginExample as its host, with the stub SDK's browse finding the
 * two receivers set in lelink.receivers. Each test makes calls with host.call and checks the
 * replies, host.sent and plugin.devices. The play helper searches first so that devices is filled,
 * then casts to id 1, the Den.
 */
package com.pritatec.lebo_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeboPluginTest {
  private final LeboPluginExample host = new LeboPluginExample();

  @Before
  public void attach() {
    // Must be set before any search; the receivers get ids 0 and 1 in this order, as the
    // device-list test shows.
    System.setProperty("lelink.receivers", "Living room@127.0.0.2,Den@127.0.0.3");
    host.plugin.onAttachedToEngine(host.binding);
  }

  /** Searches, plays on id 1, then makes the given calls. */
  private LelinkServiceInfo play(String... then) {
    host.call("search");
    host.call("play id=1 url=http://127.0.0.1:8000/a.mp4");
    for (String call : then) host.call(call);
    // Returns the object the stub SDK changes, so state, volume and position can be read after the
    // calls.
    return host.plugin.devices.get(1);
  }

  @Test
  public void detachUnhooksTheChannel() {
    assertTrue(host.handlers.containsKey("lebo_plugin"));
    host.plugin.onDetachedFromEngine(host.binding);
    // Once the handler is removed, the call finds no handler and yields no replies.
    assertEquals(List.of(), host.call("initSdk akey=k aSk=s"));
  }

  @Test
  public void initSdkRepliesTheRefusedBind() {
    // The stub bind always reports false, and that value is the reply.
    assertEquals(List.of(false), host.call("initSdk akey=k aSk=s"));
  }

  @Test
  public void searchSendsDeviceListOnTheMainLooper() {
    // "[null]" is an immediate success(null); deviceList is sent only once the main looper idles.
    assertEquals("[null]", host.call("search").toString());
    assertTrue(host.sent.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("deviceList", host.sent.get(0).method);
    assertEquals(List.of(Map.of("id", 0, "ip", "127.0.0.2", "name", "Living room"),
        Map.of("id", 1, "ip", "127.0.0.3", "name", "Den")), host.sent.get(0).arguments);
  }

  @Test
  public void playCastsToTheReceiverWithThatId() {
    LelinkServiceInfo den = play();
    assertEquals("Den playing http://127.0.0.1:8000/a.mp4", den.getName() + " " + den.state + " " + den.url);
    assertEquals("stopped", host.plugin.devices.get(0).state);
    // Id 2 is past the two receivers, and the exception surfaces through host.call.
    assertThrows(IndexOutOfBoundsException.class, () -> host.call("play id=2 url=x"));
  }

  @Test
  public void stop() {
    assertEquals("stopped", play("stop").state);
  }

  @Test
  public void pauseAndResume() {
    assertEquals("paused", play("pause").state);
    assertEquals("playing", play("pause", "resume").state);
  }

  @Test
  public void addAndSubVolume() {
    int volume = play().volume;
    // With the stub's starting volume of 50, addVolume gives 60 and subVolume returns to 50; the
    // stub's steps of 10 stay within 0 to 100.
    assertEquals(volume + 10, play("addVolume").volume);
    assertEquals(volume, play("addVolume", "subVolume").volume);
  }

  @Test
  public void seekToAddAndSubJump30Seconds() {
    // A fresh play starts at 0, so one jump gives 30 and +30 +30 −30 also gives 30.
    assertEquals(30, play("seekToAdd").position);
    assertEquals(30, play("seekToAdd", "seekToAdd", "seekToSub").position);
  }

  @Test
  public void unknownMethodDoesNothing() {
    String before = play().toString();
    // An unknown method still replies null, and toString shows the receiver unchanged.
    assertEquals("[null]", host.call("cast id=0").toString());
    assertEquals(before, host.plugin.devices.get(1).toString());
  }
}
