/*
 * Builds the profile screen from values read once from the preferences into remembered states,
 * which the text fields and radio buttons edit in place. The image picker only records the chosen
 * Uri and raises isLoading. The avatar is drawn from either the stored file path or that Uri. The
 * save button receives the very same state objects, so it reads whatever they hold when clicked.
 * Every state is typed Any?, so readers cast, as field does to String.
 */
package app.workout.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.workout.R
import app.workout.data.EventRepository
import app.workout.model.DistanceUnit
import app.workout.ui.DisposableEffectHandle
import app.workout.ui.ProfileActions
import app.workout.ui.ProfileComposables
import app.workout.ui.ProfileSaveAction
import app.workout.ui.rowContent
import coil.compose.AsyncImage
import java.io.File
import runtime.composable

object ScreenContent {
    /**
     * The profile: avatar, name, age, position and distance unit, filled from the saved profile;
     * saving (ProfileSaveAction) stores them and goes to the library.
     */
    @JvmStatic
    @Composable
    fun show(navController: NavController, modifier: Modifier) {
        val context = LocalContext.current
        val prefs = EventRepository.getPreferences(context)
        // getString is declared nullable, so ?: still yields a String.
        val name = remember { mutableStateOf<Any?>(prefs.getString("user_name", "") ?: "") }
        // contains keeps an unset age blank; without it the field would show 0.
        val age = remember { mutableStateOf<Any?>(if (prefs.contains("user_age")) prefs.getInt("user_age", 0).toString() else "") }
        val position = remember { mutableStateOf<Any?>(prefs.getString("user_position", "") ?: "") }
        val distanceUnit = remember {
            // A missing or unknown stored name falls back to KILOMETERS.
            mutableStateOf<Any?>(DistanceUnit.entries.find { it.name == prefs.getString("distance_unit", null) } ?: DistanceUnit.KILOMETERS)
        }
        // A String is the stored avatar's path, a Uri a newly picked image (isLoading: still to copy).
        val avatarUri = remember { mutableStateOf<Any?>(EventRepository.getAvatarPath(context)) }
        val isLoading = remember { mutableStateOf<Any?>(false) }
        val pickerOpen = remember { mutableStateOf<Any?>(false) }
        val disposed = remember { mutableStateOf<Any?>(false) }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            pickerOpen.value = false
            if (uri != null) {
                avatarUri.value = uri
                isLoading.value = true
            }
        }
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(Unit) { DisposableEffectHandle(true, ProfileActions(1) as () -> Unit, disposed) }
        Column(
            modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            composable(ProfileComposables.profileTitleLambda)()
            Spacer(Modifier.height(12.dp))
            // With no stored path and no pick yet, no image is drawn.
            avatarUri.value?.let { source ->
                AsyncImage(
                    model = if (source is String) File(source) else source,
                    contentDescription = stringResource(R.string.cd_avatar),
                    modifier = Modifier.size(96.dp).clip(CircleShape)
                )
            }
            // Marks the picker open before launching; the result callback clears it.
            OutlinedButton(onClick = {
                pickerOpen.value = true
                picker.launch("image/*")
            }, content = rowContent(ProfileComposables.choosePhotoLabelLambda))
            // Age is edited as text too; the Number keyboard type only chooses which keyboard
            // appears.
            field(name, R.string.label_name, KeyboardType.Text)
            field(age, R.string.label_age, KeyboardType.Number)
            field(position, R.string.label_position, KeyboardType.Text)
            Text(stringResource(R.string.label_distance_unit), Modifier.fillMaxWidth().padding(top = 12.dp))
            DistanceUnit.entries.forEach { unit ->
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The selection compares the held value with each constant, and the test tags
                    // use the constant names.
                    RadioButton(selected = distanceUnit.value == unit, onClick = { distanceUnit.value = unit }, Modifier.testTag(unit.name))
                    Text(stringResource(if (unit == DistanceUnit.KILOMETERS) R.string.unit_kilometers else R.string.unit_miles))
                }
            }
            Spacer(Modifier.height(16.dp))
            // Built on every recomposition with the same state holders, so a click sees the latest
            // edits.
            Button(
                onClick = ProfileSaveAction(context, true, navController, avatarUri, isLoading, name, age, position, distanceUnit, pickerOpen),
                content = rowContent(ProfileComposables.saveProfileLabelLambda)
            )
        }
    }

    @Composable
    private fun field(state: MutableState<Any?>, label: Int, keyboardType: KeyboardType) {
        OutlinedTextField(
            value = state.value as String,
            onValueChange = { state.value = it },
            label = { Text(stringResource(label)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            modifier = Modifier.fillMaxWidth().testTag(stringResource(label))
        )
    }
}
