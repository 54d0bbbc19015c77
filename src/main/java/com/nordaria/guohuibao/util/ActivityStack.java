/*
 * Keeps one process-wide stack of the activities opened during a flow, so they can be finished
 * together or from the top down. removeTop only forgets the top entry, while finishTopActivity and
 * finishAll also finish what they pop.
 */
package com.nordaria.guohuibao.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 流程中打开的页面，可一起关闭
 */
public class ActivityStack {

    private static ActivityStack instance;
    private final Stack<Activity> activities = new Stack<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.push(activity);
    }

    public void removeTop() {
        if (!activities.isEmpty()) {
            activities.pop();
        }
    }

    public void finishTopActivity() {
        if (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }

    public void finishAll() {
        // Pops the newest entry first, so activities are finished in reverse order of opening; an
        // empty stack does nothing.
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }
}
