// Stand-in for the Umeng/Agoo vendor push channels (org.android.agoo), written from this project's callers.
package org.android.agoo.huawei;

/**
 * Registers the vendor push channel. No vendor push service is reached here: nothing is
 * registered.
 */
public class HuaWeiRegister {
    public static void register(android.app.Application application) {
    }
}
