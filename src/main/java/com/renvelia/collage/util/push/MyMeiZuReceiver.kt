/*
 * Subclasses the Meizu push receiver without adding or overriding any behavior.
 */
package com.renvelia.collage.util.push

import org.android.agoo.mezu.MeizuPushReceiver

class MyMeiZuReceiver : MeizuPushReceiver()
