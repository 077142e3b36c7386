/*
 * Nothing is cached: every call opens the asset or the preferences anew. Finished sessions live as
 * one JSON array string under SESSIONS_KEY, so adding one rewrites the whole list.
 */
package app.workout.data

import android.content.Context
import android.content.SharedPreferences
import app.workout.model.CompletedSession
import app.workout.model.Workout
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The app's stored data: the workout library shipped in assets/workouts.json, and the finished
 * sessions and profile kept in the app's preferences.
 */
object EventRepository {
    @JvmField val instance: EventRepository = this

    private const val LIBRARY_FILE = "workouts.json"
    private const val PREFS_NAME = "workout_prefs"
    private const val SESSIONS_KEY = "completed_sessions"
    /**
     * Keys the model classes lack are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val sessionsSerializer = ListSerializer(CompletedSession.serializer())

    /** The workout library, in file order. */
    @JvmStatic
    fun load(context: Context): List<Workout> =
        context.assets.open(LIBRARY_FILE).bufferedReader().use {
            // Throws if the asset cannot be opened or its JSON does not match a Workout list.
            json.decodeFromString(ListSerializer(Workout.serializer()), it.readText())
        }

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The finished sessions, in the order they were recorded. */
    @JvmStatic
    fun getEvents(context: Context): List<CompletedSession> =
        getPreferences(context).getString(SESSIONS_KEY, null)
            ?.let { json.decodeFromString(sessionsSerializer, it) } ?: emptyList()

    /** Records a finished session. */
    @JvmStatic
    fun addEvent(context: Context, session: CompletedSession) {
        // Reads, appends, then writes back, so the new session goes last and getEvents lists
        // oldest first. apply updates the in-memory copy at once and writes to disk
        // asynchronously.
        val sessions = getEvents(context) + session
        getPreferences(context).edit().putString(SESSIONS_KEY, json.encodeToString(sessionsSerializer, sessions)).apply()
    }

    @JvmStatic
    fun getAvatarPath(context: Context): String? = getPreferences(context).getString("user_avatar_path", null)
}
