/*
 * Bridges a Flutter method channel named "lebo_plugin" to the Lelink casting SDK singleton. Dart
 * first calls initSdk with its keys, then search, which starts device browsing and pushes each
 * discovered device list back to Dart through a "deviceList" call. Dart then picks a device by the
 * index it was given to play a URL, and uses the remaining calls to control playback, volume and
 * seeking.
 */
package com.pritatec.lebo_plugin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LeboPlugin implements FlutterPlugin , MethodCallHandler {
  private MethodChannel channel;
  private Context context;
    /**
     * Holds the latest browse result; a device's position here is the "id" sent to Dart, so play
     * depends on this list not changing between search and play.
     */
    List<LelinkServiceInfo> devices = new LinkedList<>();

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
      context = flutterPluginBinding.getApplicationContext();
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "lebo_plugin");
    channel.setMethodCallHandler(this);
  }
  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
      // Browse results can arrive off the main thread, and Flutter channel calls must be made on
      // the platform thread, so results are posted through this handler.
      Handler handler  =new Handler(Looper.getMainLooper());
      if(call.method.equals("initSdk")){
          String akey = call.argument("akey");
          String aSk = call.argument("aSk");
          // The reply for initSdk is sent later, from the bind callback, which is why the shared
          // reply at the end skips it.
          LelinkSourceSDK.getInstance().bindSdk(context, akey,aSk,success->{
              result.success(success);
          });
      }
      if(call.method.equals("search")){
          LelinkSourceSDK.getInstance().setBrowseResultListener((resultCode, devices)->{
              List<Map> list = new LinkedList<>();
              this.devices = devices;
              for(int index = 0;index<devices.size();++index){
                  LelinkServiceInfo info = devices.get(index);
                  Map map = new HashMap<>();
                  // Each device's id is its index in this snapshot, for example the third device
                  // gets id 2.
                  map.put("id",index);
                  map.put("ip",info.getIp());
                  map.put("name",info.getName());
                  list.add(map);
              }
              handler.post(()->{
                  channel.invokeMethod("deviceList",list);
              });
          });
          LelinkSourceSDK.getInstance().startBrowse();
      }
      if(call.method.equals("play")){
          String sId = call.argument("id");
          // The id arrives as a string, so a non-numeric value throws here and an out-of-range
          // index fails in devices.get.
          int id = Integer.parseInt(sId);
          String url = call.argument("url");
          LelinkSourceSDK.getInstance().startPlayMediaImmed(
                  devices.get(id),
                  url,
                  102,
                  false);
      }
      if(call.method.equals("stop")){
          LelinkSourceSDK.getInstance().stopPlay();
      }
      if(call.method.equals("pause")){
          LelinkSourceSDK.getInstance().pause();
      }
      if(call.method.equals("resume")){
          LelinkSourceSDK.getInstance().resume();
      }
      if(call.method.equals("addVolume")){
          LelinkSourceSDK.getInstance().addVolume();
      }
      if(call.method.equals("subVolume")){
          LelinkSourceSDK.getInstance().subVolume();
      }
      if(call.method.equals("seekToAdd")){
          LelinkSourceSDK.getInstance().seekTo(30); //跳转30秒
      }
      if(call.method.equals("seekToSub")){
          LelinkSourceSDK.getInstance().seekTo(-30); //调减30秒
      }
      // All other methods, including unknown ones, are answered at once with null.
      if(!call.method.equals("initSdk")) result.success(null);
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    // Clearing the listener stops late browse results from calling a detached channel.
    LelinkSourceSDK.getInstance().setBrowseResultListener(null);
  }
}
