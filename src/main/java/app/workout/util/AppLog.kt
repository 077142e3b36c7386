/*
 * Sends all app logging through Timber: each helper calls log with a fixed priority, and only
 * error lets the caller choose another.
 */
package app.workout.util

import android.util.Log
import timber.log.Timber

/** The app's log: each message goes to Timber at the priority given. */
object AppLog {
    fun log(message: String, priority: Int = Log.DEBUG) = Timber.log(priority, message)

    fun debug(message: String) = log(message, Log.DEBUG)

    fun info(message: String) = log(message, Log.INFO)

    fun warn(message: String) = log(message, Log.WARN)

    fun error(message: String, priority: Int = Log.ERROR) = log(message, priority)
}
