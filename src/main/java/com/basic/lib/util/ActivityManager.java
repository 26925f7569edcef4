/*
 * Static registry of live Activity instances, in insertion order, with null and duplicates
 * ignored. closeActivityByName finishes every registered instance whose fully qualified class name
 * matches and drops each one from the registry.
 */
package com.basic.lib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的 Activity（BaseActivity 在 onCreate 加入、onDestroy 移除），
 * 以便在别处按类名关闭某个界面。
 */
public class ActivityManager {

    /**
     * One list for the whole process; entries stay until removeActivity or closeActivityByName
     * takes them out.
     */
    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有类名（含包名）为 className 的 Activity
     */
    public static void closeActivityByName(String className) {
        // Matches are collected first and removed in a second loop, because removing from
        // activityList during a for-each over it would throw ConcurrentModificationException.
        List<Activity> toClose = new ArrayList<>();
        for (Activity activity : activityList) {
            if (activity.getClass().getName().equals(className)) {
                toClose.add(activity);
            }
        }
        for (Activity activity : toClose) {
            activityList.remove(activity);
            // Instances that are already finishing are not finished again, but they are still
            // dropped from the list.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
