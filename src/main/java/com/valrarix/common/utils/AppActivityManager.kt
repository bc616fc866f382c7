package com.valrarix.common.utils

import android.app.Activity
import java.util.Stack

/**
 * 管理打开的Activity: the base activities add themselves when created; the last one added is the
 * top activity.
 */
class AppActivityManager private constructor() {

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * The top activity, or null when none is tracked.
     */
    fun getTopActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /**
     * Removes the activity from the stack and finishes it if it is not finishing already.
     */
    fun finishActivity(activity: Activity) {
        // An activity not on the stack is still finished; remove then does nothing.
        activityStack.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    fun finishAllActivity() {
        for (activity in activityStack) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // Cleared after the loop rather than during it, so the loop never changes the stack it
        // walks.
        activityStack.clear()
    }

    companion object {
        /**
         * Created with the class, so there is one per process.
         */
        private val instance = AppActivityManager()

        @JvmStatic
        fun getAppManager(): AppActivityManager = instance
    }
}
