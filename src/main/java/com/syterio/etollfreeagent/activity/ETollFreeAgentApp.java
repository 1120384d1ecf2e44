/*
 * Application subclass that adds nothing to BaseApplication's onCreate.
 */
package com.syterio.etollfreeagent.activity;

import base.BaseApplication;

public class ETollFreeAgentApp extends BaseApplication {

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
