package com.google.android.material.navigation;

/**
 * The part of Material's DrawerLayoutUtils (1.10+) that ProxyAnimatorUpdateListener uses: the drawer
 * scrim's starting alpha, that of DrawerLayout's default scrim colour 0x99000000.
 */
public final class DrawerLayoutUtils {
    public static final int DEFAULT_SCRIM_ALPHA = 0x99;
}
