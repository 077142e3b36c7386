/*
 * Drives the profile screen through the UI and checks the SharedPreferences from
 * EventRepository.getPreferences, the toast shown and the screen that follows. Each test starts
 * the app, opens the profile tab, fills in or picks fields, then calls save. save clicks the
 * button and waits for idle, so preferences and toasts can be read right after it. The avatar
 * tests answer the image-pick request directly through the Robolectric shadow of the activity.
 */
package app.workout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.workout.data.EventRepository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest : ScreensTestBase() {
    /**
     * A getter, so each access fetches the preferences again through the current application
     * context.
     */
    private val prefs get() = EventRepository.getPreferences(context)

    private fun openProfile() {
        startApp()
        click("Profile")
    }

    /** Opens the profile and picks [file] as the new avatar. */
    private fun pickAvatar(file: File) {
        openProfile()
        click("Choose photo")
        // The shadow holds the for-result intent started by the click above. Answering it with
        // RESULT_OK and a file URI hands that file back as the picked image.
        val activity = shadowOf(activity)
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Lets the result reach the screen before the test goes on.
        rule.waitForIdle()
    }

    private fun save() {
        rule.onNodeWithText("Save profile").performClick()
        rule.waitForIdle()
    }

    /** The typed profile and unit are saved to the preferences, a toast says so and the library opens. */
    @Test
    fun profileIsSaved() {
        openProfile()
        rule.onNodeWithTag("Name").performTextInput("Ana")
        rule.onNodeWithTag("Age").performTextInput("27")
        rule.onNodeWithTag("Position").performTextInput("Winger")
        // The stored distance_unit must equal this tag's text exactly.
        rule.onNodeWithTag("MILES").performClick()
        save()
        assertEquals("Ana", prefs.getString("user_name", null))
        assertEquals(27, prefs.getInt("user_age", 0))
        assertEquals("Winger", prefs.getString("user_position", null))
        assertEquals("MILES", prefs.getString("distance_unit", null))
        assertEquals("Profile saved successfully", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Endurance Run").assertIsDisplayed()
    }

    /** An age that is not a number removes the stored age. */
    @Test
    fun ageThatIsNoNumberIsRemoved() {
        // commit writes synchronously, so the age is stored before the app reads it at start.
        prefs.edit().putInt("user_age", 30).commit()
        openProfile()
        // Replacement clears the field first, so its text is exactly abc, whatever the field
        // showed before.
        rule.onNodeWithTag("Age").performTextReplacement("abc")
        save()
        assertFalse(prefs.contains("user_age"))
    }

    /** A picked image is copied into the app's files and replaces the old avatar, whose file is deleted. */
    @Test
    fun pickedAvatarReplacesTheOldOne() {
        // The old avatar sits under filesDir, which lets the test see whether the save deletes it.
        val old = File(context.filesDir, "avatar_old.jpg").apply { writeText("old") }
        prefs.edit().putString("user_avatar_path", old.absolutePath).commit()
        val picked = File(context.cacheDir, "picked.jpg").apply { writeText("new image") }
        pickAvatar(picked)
        save()
        val path = prefs.getString("user_avatar_path", null)!!
        // A path that differs from the old one and lies under filesDir shows that the image was
        // copied in, not referenced in the cache directory.
        assertTrue(path != old.absolutePath && path.startsWith(context.filesDir.absolutePath))
        assertEquals("new image", File(path).readText())
        assertFalse(old.exists())
    }

    /** A picked image that is gone by the time of saving shows the avatar error and saves nothing. */
    @Test
    fun pickedAvatarThatIsGoneShowsTheError() {
        val picked = File(context.cacheDir, "gone.jpg").apply { writeText("image") }
        pickAvatar(picked)
        // Deleting the file after the pick but before the save makes the copy fail only at save
        // time.
        picked.delete()
        save()
        assertEquals("Error saving new avatar", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.contains("user_avatar_path"))
    }
}
