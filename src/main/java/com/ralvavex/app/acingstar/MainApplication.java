package com.ralvavex.app.acingstar;

import com.ralvavex.app.base.app.RalvavexApplication;

/**
 * Adds nothing to RalvavexApplication; onCreate only delegates to it.
 */
public class MainApplication extends RalvavexApplication {

    @Override
    public void onCreate() {

        super.onCreate();
    }


}
