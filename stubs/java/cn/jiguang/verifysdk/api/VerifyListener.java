// Stand-in for JiGuang verification (cn.jiguang.verifysdk), written from this project's callers.
package cn.jiguang.verifysdk.api;

/**
 * Told the one-click login result: code 6000 with a token on success, another code with a
 * message otherwise.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
