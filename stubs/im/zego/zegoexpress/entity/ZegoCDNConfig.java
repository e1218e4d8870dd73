// Stand-in for Zego Express (im.zego.zegoexpress.entity.ZegoCDNConfig).
package im.zego.zegoexpress.entity;

public class ZegoCDNConfig {
    public String url, authParam;
}
