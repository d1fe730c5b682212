// Stand-in for the PDD secure SDK's device identity (com.valdanor.pinduoduo.secure.internal),
// written from this project's callers. It DECODES NOTHING: the SDK's own id scheme is not
// provided, and getId returns the empty string.
package com.valdanor.pinduoduo.secure.internal;

import android.content.Context;

/**
 * The SDK's device id, not provided: no id.
 */
public class DeviceIdentity {
    /** Always "". */
    public static String getId(Context context) {
        return "";
    }
}
