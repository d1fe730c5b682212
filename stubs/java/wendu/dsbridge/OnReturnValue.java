// Stand-in for DSBridge (wendu.dsbridge), written from this project's callers.
package wendu.dsbridge;

/**
 * Receives what a page function called through callHandler returned.
 */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
