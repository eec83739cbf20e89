package com.valnevan.demo.activitys;

import com.valnevan.demo.lifecycle.ActivityStack;

/**
 * Ends the app by finishing every activity that ActivityStack holds.
 */
class AppExitHelper {
    static void exit() {
        ActivityStack.getInstance().finishAllActivities();
    }
}
