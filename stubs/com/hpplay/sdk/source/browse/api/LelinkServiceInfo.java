// Stand-in for the Lelink casting SDK: a TV receiver, keeping only what it is told.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
  private final String name;
  private final String ip;
  public String url;
  public String state = "stopped";
  public int position;
  public int volume = 50;

  public LelinkServiceInfo(String name, String ip) {
    this.name = name;
    this.ip = ip;
  }

  public String getName() { return name; }

  public String getIp() { return ip; }

  @Override
  public String toString() { return name + "@" + ip + " " + state + " " + url + " at " + position + "s, volume " + volume; }
}
