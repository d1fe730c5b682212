// Stand-in for Mob ShareSDK (cn.sharesdk), written from this project's callers.
package cn.sharesdk.wechat.utils;

/**
 * A message WeChat hands to the app.
 */
public class WXMediaMessage {
    public String title;
    public String description;
}
