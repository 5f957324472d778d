// Stand-in for the Lelink casting SDK: the vendor's service and its TVs. The bind stands in for the licence
// server and always refuses. Browse finds the receivers named in the property lelink.receivers
// ("name@ip,name@ip"); the cast calls act on the last one cast to; seeks are relative.
package com.hpplay.sdk.source.api;

import android.content.Context;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class LelinkSourceSDK {
  private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
  private BrowseResultListener browseResultListener;
  private LelinkServiceInfo receiver = new LelinkServiceInfo("", "");

  public static LelinkSourceSDK getInstance() { return INSTANCE; }

  public void bindSdk(Context context, String appId, String appSecret, BindSdkListener listener) {
    listener.onBindCallback(false);
  }

  public void setBrowseResultListener(BrowseResultListener listener) { browseResultListener = listener; }

  public void startBrowse() {
    List<LelinkServiceInfo> found = new ArrayList<>();
    for (String entry : System.getProperty("lelink.receivers", "").split(",")) {
      int at = entry.lastIndexOf('@');
      if (at > 0) found.add(new LelinkServiceInfo(entry.substring(0, at).trim(), entry.substring(at + 1).trim()));
    }
    browseResultListener.onBrowse(1, found);
  }

  public void startPlayMediaImmed(LelinkServiceInfo info, String url, int mediaType, boolean screenCode) {
    receiver = info;
    info.url = url;
    info.state = "playing";
    info.position = 0;
  }

  public void stopPlay() { receiver.state = "stopped"; }

  public void pause() { if (receiver.state.equals("playing")) receiver.state = "paused"; }

  public void resume() { if (receiver.state.equals("paused")) receiver.state = "playing"; }

  public void addVolume() { receiver.volume = Math.min(100, receiver.volume + 10); }

  public void subVolume() { receiver.volume = Math.max(0, receiver.volume - 10); }

  public void seekTo(int seconds) { receiver.position = Math.max(0, receiver.position + seconds); }

  public interface BindSdkListener {
    void onBindCallback(boolean success);
  }

  public interface BrowseResultListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
  }
}
