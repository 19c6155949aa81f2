/*
 * Holds permission names as string constants: one platform cross-user permission and this app's
 * own JPUSH_MESSAGE permission.
 */
package com.lorlenia.posters;

public final class Manifest {
    public static final class permission {
        public static final String INTERACT_ACROSS_USERS_FULL = "android.permission.INTERACT_ACROSS_USERS_FULL";
        public static final String JPUSH_MESSAGE = "com.lorlenia.posters.permission.JPUSH_MESSAGE";
    }
}
