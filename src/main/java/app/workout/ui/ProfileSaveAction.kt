/*
 * Persists the profile form when invoked as a click handler. It settles the avatar path, writes
 * name, age, position, avatar path and distance unit through EventRepository's preferences, then
 * shows a toast and may navigate to the workouts route. All input arrives as MutableState fields
 * shared with the screen. The casts expect isLoading and imageSource to hold Boolean, name, age
 * and position to hold String, and distanceUnit to hold a DistanceUnit, or the call throws. The
 * avatar step runs first and can stop the save: if a picked image cannot be copied, nothing is
 * written.
 */
package app.workout.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.workout.data.EventRepository
import app.workout.model.DistanceUnit
import app.workout.model.UserData
import app.workout.util.AppLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ProfileSaveAction(
    val context: Context,
    val navigateOnSave: Boolean,
    val navController: NavController,
    val avatarUri: MutableState<Any?>,
    val isLoading: MutableState<Any?>,
    val name: MutableState<Any?>,
    val age: MutableState<Any?>,
    val position: MutableState<Any?>,
    val distanceUnit: MutableState<Any?>,
    val imageSource: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        // avatarUri holds either a picked Uri or a String path already in internal storage. Any
        // other case, including null or a Uri while isLoading is false, leaves avatarPath null,
        // which removes the stored path below.
        val uriOrPath = avatarUri.value
        val isSaving = isLoading.value as Boolean
        var avatarPath: String? = null
        var avatarInvalid = false
        if (isSaving && uriOrPath is Uri) {
            // A newly picked image is copied into internal storage before it is saved
            AppLog.debug("Attempting to copy image from URI: $uriOrPath")
            // An image that is gone or no longer readable gives no stream, so the avatar error below
            // is shown.
            val inputStream = try {
                context.contentResolver.openInputStream(uriOrPath)
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            }
            if (inputStream != null) {
                // The millisecond timestamp gives each copy a new name, so the old file found
                // below normally differs from the new one and can be deleted.
                val fileName = "avatar_${System.currentTimeMillis()}.jpg"
                val outputFile = File(context.filesDir, fileName)
                avatarPath = try {
                    FileOutputStream(outputFile).use { output -> inputStream.copyTo(output) }
                    inputStream.close()
                    val outputImagePath = outputFile.absolutePath
                    AppLog.debug("Image successfully copied to internal storage: $outputImagePath")
                    outputImagePath
                } catch (e: IOException) {
                    AppLog.error("Failed to copy image to internal storage", 4)
                    // A partly written file is removed so a failed copy leaves nothing behind in
                    // filesDir.
                    if (outputFile.exists()) {
                        outputFile.delete()
                    }
                    null
                } finally {
                    try {
                        inputStream.close()
                    } catch (e: IOException) {
                        AppLog.error("Error closing input stream", 4)
                    }
                }
            } else {
                AppLog.error("Failed to get InputStream from URI: $uriOrPath", 6)
            }
            // A missing stream and a failed copy both end here with avatarPath null. The flag then
            // skips all saving, so the previous profile stays in preferences and isLoading is not
            // reset.
            if (avatarPath == null) {
                Toast.makeText(context, "Error saving new avatar", 0).show()
                avatarInvalid = true
            } else {
                // The previous avatar file is no longer needed
                val oldPath: String? = EventRepository.getAvatarPath(context)
                // Comparing with the new path keeps the just-copied file from being deleted when
                // both paths are the same.
                if (oldPath != null && oldPath != avatarPath) {
                    val oldFile = File(oldPath)
                    if (oldFile.exists()) {
                        if (oldFile.delete()) {
                            AppLog.debug("Deleted old avatar file: $oldPath")
                        } else {
                            AppLog.warn("Failed to delete old avatar file: $oldPath")
                        }
                    }
                }
            }
        } else if (uriOrPath is String) {
            avatarPath = uriOrPath
        }
        if (!avatarInvalid) {
            val userData = UserData(
            this.name.value as String,
            (age.value as String).toIntOrNull(),
            this.position.value as String
            )
            AppLog.debug("Saving user profile. Data: $userData, Avatar Path: $avatarPath")
            val prefsEditor = EventRepository.getPreferences(context).edit()
            prefsEditor.putString("user_name", userData.name)
            userData.age?.let { prefsEditor.putInt("user_age", it) } ?: prefsEditor.remove("user_age")
            prefsEditor.putString("user_position", userData.position)
            // A null path removes any stored avatar, so saving with neither a copied Uri nor a
            // String path clears it.
            if (avatarPath != null) {
                prefsEditor.putString("user_avatar_path", avatarPath)
            } else {
                prefsEditor.remove("user_avatar_path")
            }
            prefsEditor.apply()
            val unitToSave = distanceUnit.value as DistanceUnit
            AppLog.debug("Saving distance unit: ${unitToSave.name}")
            val unitPrefsEditor = EventRepository.getPreferences(context).edit()
            unitPrefsEditor.putString("distance_unit", unitToSave.name)
            unitPrefsEditor.apply()
            val finalPathToLoad = avatarPath
            // Writing the stored path back into avatarUri makes a later save take the String
            // branch and reuse the file instead of copying it again.
            if (finalPathToLoad != null && avatarUri.value != finalPathToLoad) {
                avatarUri.value = finalPathToLoad
            }
            isLoading.value = false
            Toast.makeText(
            context,
            "Profile saved successfully",
            0
            ).show()
            val savedUnit = (distanceUnit.value as DistanceUnit) // Get unit again
            AppLog.info("Profile Saved. Data: $userData, Avatar Path: $finalPathToLoad, Unit: $savedUnit")
            // Navigation happens only when the caller asked for it and imageSource holds false;
            // otherwise the screen stays where it is after the toast.
            if (navigateOnSave && !(imageSource.value as Boolean)) {
                navController.navigate(AppRoute.WorkoutsRoute.route, navOptions(PopUpToBuilderAction(5)))
            }
        }
    }
}
