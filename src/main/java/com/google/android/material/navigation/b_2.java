package com.google.android.material.navigation;

/** The drawer scrim's starting alpha, that of DrawerLayout's default scrim colour 0x99000000. */
public final class b_2 {
    public static final int a = 0x99;
}
