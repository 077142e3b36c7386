package com.exercise.sportp03

import android.util.Log
import timber.log.Timber

/**
* A Timber Tree for release builds that logs info, warnings and errors.
* All other priorities are dropped.
*/
class ReleaseTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only INFO, WARN and ERROR reach logcat. VERBOSE, DEBUG and ASSERT are dropped.
        if (priority == Log.INFO || priority == Log.WARN || priority == Log.ERROR) {
            Log.println(priority, tag, message)
        }
    }
}
