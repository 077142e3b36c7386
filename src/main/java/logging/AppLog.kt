/*
 * Forwards Java log calls to app.workout.util.AppLog. No method ever reads the AppLog argument it
 * takes; the instance field exists only to supply that argument.
 */
package logging

import android.util.Log
import app.workout.util.AppLog as Log0

/** Java's name for app.workout.util.AppLog: static calls taking the instance first. */
object AppLog {
    @JvmField val instance: AppLog = this

    @JvmStatic fun debug(log: AppLog, message: String) = Log0.debug(message)

    @JvmStatic fun info(log: AppLog, message: String) = Log0.info(message)

    @JvmStatic fun warn(log: AppLog, message: String) = Log0.warn(message)

    /**
     * Java also gets a two-argument overload that logs at Log.DEBUG.
     */
    @JvmStatic @JvmOverloads fun log(log: AppLog, message: String, priority: Int = Log.DEBUG) = Log0.log(message, priority)
}
