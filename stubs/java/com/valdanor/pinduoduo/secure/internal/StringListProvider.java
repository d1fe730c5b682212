// Stand-in for the PDD secure SDK's string table (com.valdanor.pinduoduo.secure.internal), written
// from this project's callers. It DECODES NOTHING and holds no strings: the SDK hides its
// strings, and none is written here. get returns an empty list.
package com.valdanor.pinduoduo.secure.internal;

import java.util.Collections;
import java.util.List;

/**
 * The SDK's hidden string list, not provided: the list is empty.
 */
public class StringListProvider {
    public static List<String> get() {
        return Collections.emptyList();
    }
}
