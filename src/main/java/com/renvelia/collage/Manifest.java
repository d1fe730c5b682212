/*
 * Groups the app's custom permission name strings as constants in a nested holder class, so code
 * can use them without repeating the literals.
 */
package com.renvelia.collage;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.renvelia.collage.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.renvelia.collage.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.renvelia.collage.permission.MIPUSH_RECEIVE";

        public permission() {
        }
    }
}
