// Stand-in for the Umeng/Agoo vendor push channels (org.android.agoo), written from this project's callers.
package org.android.agoo.vivo;

/**
 * Registers the vendor push channel. No vendor push service is reached here: nothing is
 * registered.
 */
public class VivoRegister {
    public static void register(android.content.Context context) {
    }
}
