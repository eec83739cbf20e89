/*
 * Lazily created singleton holding activities keyed by simple class name, so it keeps only the
 * latest instance of each class. Activities are registered with addActivity, or with putActivity
 * under a chosen key. They can be removed by name or instance, and finished one by name or all at
 * once; finishing does not remove entries.
 */
package com.valnevan.demo.lifecycle;

import android.app.Activity;

import java.util.HashMap;

/**
 * activity堆栈
 */
public class ActivityStack {
    private static ActivityStack instance;
    private HashMap<String, Activity> activityMap = new HashMap<>();

    private ActivityStack() {
    }

    /**
     * Creates the instance on the first call; later calls return the same one.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activityMap != null) {
            // A second activity of the same class replaces the first under its key.
            activityMap.put(activity.getClass().getSimpleName(), activity);
        }
    }

    public void removeActivity(String activityClassName) {
        if (activityMap != null && activityMap.containsKey(activityClassName)) {
            activityMap.remove(activityClassName);
        }
    }

    public void removeActivityOf(Activity activity) {
        removeActivity(activity.getClass().getSimpleName());
    }

    public void finishActivity(String activityClassName) {
        // Activities that are already finishing are skipped. The map entry stays either way.
        if (activityMap != null && activityMap.containsKey(activityClassName)) {
            Activity activity = activityMap.get(activityClassName);
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivityNamed(String className) {
        // Scans every key and has the same effect as finishActivity(className).
        for (String activityClassName : activityMap.keySet()) {
            if (activityClassName.equals(className)) {
                finishActivity(activityClassName);
            }
        }
    }

    public void finishAllActivities() {
        if (activityMap != null) {
            // Entries are not removed inside the loop, so the key set is not changed while it is
            // being iterated. finish() also returns before the activity is destroyed.
            for (String className : activityMap.keySet()) {
                finishActivity(className);
            }
        }
    }

    /**
     * Unlike addActivity, the caller chooses the key, so an activity can be stored under any name.
     */
    public void putActivity(String activityClassName, Activity activity) {
        if (activityMap != null) {
            activityMap.put(activityClassName, activity);
        }
    }
}
