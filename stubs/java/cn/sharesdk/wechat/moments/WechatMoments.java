// Stand-in for Mob ShareSDK (cn.sharesdk), written from this project's callers.
package cn.sharesdk.wechat.moments;

/**
 * Names the WechatMoments platform for ShareSDK.getPlatform.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
