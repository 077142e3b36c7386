/*
 * Date click handler that opens the session detail route, keyed by completion timestamp, only when
 * the day has exactly one session; zero or several sessions do nothing.
 */
package app.workout.ui2

import androidx.navigation.NavHostController
import app.workout.model.CompletedSession
import java.util.Date

class SessionDateClickHandler(private val navController: NavHostController) : (Date, List<CompletedSession>) -> Unit {
    override fun invoke(date: Date, sessions: List<CompletedSession>) {
        if (sessions.size == 1) {
            navController.navigate("session_detail/${sessions[0].completionTimestampMillis}")
        }
    }
}
