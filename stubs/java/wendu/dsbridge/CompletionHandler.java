// Stand-in for DSBridge (wendu.dsbridge), written from this project's callers.
package wendu.dsbridge;

/**
 * Hands a JavaScript-called method's result back to the page.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
