/*
 * Holds the package's two custom permission names as constants, each prefixed with the application
 * id.
 */
package com.zenreno.caixianghui;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.zenreno.caixianghui.tgl.permission.JPUSH_MESSAGE";
        public static final String TT_PANGOLIN="com.zenreno.caixianghui.tgl.openadsdk.permission.TT_PANGOLIN";
    }
}
