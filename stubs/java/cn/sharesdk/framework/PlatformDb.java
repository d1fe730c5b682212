// Stand-in for Mob ShareSDK (cn.sharesdk), written from this project's callers.
package cn.sharesdk.framework;

/**
 * The user data a platform stored after authorizing; none is stored here.
 */
public class PlatformDb {
    /** The stored data as JSON text: an empty object. */
    public String exportData() {
        return "{}";
    }
}
