// Stand-in for the PDD secure SDK's text cipher (com.valdanor.pinduoduo.secure.internal), written
// from this project's callers. It DECODES NOTHING: the SDK hides strings, and no decoder for them
// is written here. decode returns the empty string for every input.
package com.valdanor.pinduoduo.secure.internal;

/**
 * The SDK's string cipher, not provided: decode gives no plain text.
 */
public class TextCipher {
    /** Always "", whatever the input. */
    public static String decode(String value) {
        return "";
    }
}
