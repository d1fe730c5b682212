// Backend stand-in for the app's servers (test source root), written from this project's callers.
package backend;

/**
 * Answers one path.
 */
public interface Route {
    Reply answer(Call call) throws Exception;
}
