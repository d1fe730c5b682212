// Stand-in for NoHttp (com.yanzhenjie.nohttp), written from this project's callers.
package com.yanzhenjie.nohttp;

/**
 * The HTTP methods the app sends.
 */
public enum RequestMethod {
    GET,
    POST
}
