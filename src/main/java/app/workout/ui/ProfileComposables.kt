/*
 * Defines the Compose content for the profile and workout screens as singleton function objects.
 * Each object takes the Composer and a changed bitmask and either skips or emits one text, icon or
 * preview card. ProfileComposables wraps the kept objects in ComposableBlock fields, which
 * @JvmField exposes as plain static fields, while the three preview blocks are only constructed.
 * Every content object checks the changed bits and composer.skipping first, and jumps to the group
 * end instead of emitting when both allow it. Label and title text comes from
 * StringResources.string, which is given the composer.
 */
package app.workout.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.workout.R
import app.workout.model.Workout
import app.workout.model.WorkoutCategory
import glyphs.NavigationGlyph
import lambdas.ComposableBlock
import res.StringResources

/**
 * Holds one ComposableBlock for each reusable piece of content, and each block pairs its content
 * object with its own integer key.
 */
object ProfileComposables {
    @JvmField
    val emptyTitleLambda = ComposableBlock(1791572640, false, EmptyTitle)

    @JvmField
    val backIconLambda = ComposableBlock(-451795935, false, BackIcon)

    @JvmField
    val choosePhotoLabelLambda = ComposableBlock(591628421, false, ChoosePhotoLabel)

    @JvmField
    val settingsTitleLambda = ComposableBlock(1304324178, false, SettingsTitle)

    @JvmField
    val profileTitleLambda = ComposableBlock(1147215177, false, ProfileTitle)

    @JvmField
    val workoutsTitleLambda = ComposableBlock(1725981322, false, WorkoutsTitle)

    @JvmField
    val saveProfileLabelLambda = ComposableBlock(-853607236, false, SaveProfileLabel)

    /**
     * Property initializers and this init block run in source order, so the preview blocks are
     * built after the first seven fields and before doneLabelLambda.
     */
    init {
        // Preview lambdas are built but not kept
        ComposableBlock(1699961722, false, ProfilePlaceholderPreview)
        ComposableBlock(134194197, false, WorkoutLibraryPlaceholderPreview)
        ComposableBlock(1620909011, false, WorkoutCardPreview)
    }

    @JvmField
    val doneLabelLambda = ComposableBlock(35368294, false, DoneLabel)
}

/**
 * Fills a title slot with nothing: there is no else branch, so it emits no content even when it
 * does not skip.
 */
object EmptyTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, it skips to the
        // group end and nothing is emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * Label for a button row; the RowScope parameter is never used and only the text is emitted.
 */
object DoneLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // This three-parameter form masks with 0x11 rather than 3: changed = 0x10 gives 16 and
        // skips if the composer is skipping, while 0x11 gives 17 and 0x00 gives 0, and both of
        // those render the text.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The label is looked up from R.string.button_done each time this branch runs, and
            // every argument between the text and the composer is null, zero or false.
            material.TextElement.text(StringResources.string(R.string.button_done, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object BackIcon : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // NavigationGlyph.get() supplies the icon drawn here, and the R.string.cd_back text
            // becomes its content description.
            val icon = NavigationGlyph.get()
            material.IconElement.icon(icon, StringResources.string(R.string.cd_back, composer), null, 0L, composer, 0, 12)
        }
    }
}

/**
 * Preview that renders one WorkoutCards.workoutCard with a hard-coded sample Workout and a no-op
 * click handler.
 */
object WorkoutCardPreview : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The sample is rebuilt on every pass that is not skipped, and its fields are fixed
            // literals used only for display.
            val previewWorkout = Workout(
                "prev-1",
                "Preview Workout",
                WorkoutCategory.STAMINA,
                "A sample workout for preview.",
                15,
                listOf("Cones"),
                emptyList()
            )
            // The replace group scopes the remembered slot, so the handler read below is matched
            // to this position across recompositions.
            composer.startReplaceGroup(2066968914)
            // Remembered click handler, created once
            var onClick = composer.rememberedValue()
            // On the first pass rememberedValue() returns Composer.Empty, so a ProfileActions(0) is
            // created and remembered. Later passes get that same instance back.
            if (onClick === Composer.Empty) {
                onClick = ProfileActions(0)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            // The cast to () -> Unit holds at runtime because the remembered ProfileActions(0) is
            // a zero-argument function whose invoke returns Unit.
            WorkoutCards.workoutCard(previewWorkout, onClick as () -> Unit, null, composer, 48)
        }
    }
}

/**
 * The settings, profile and workouts titles differ only in the string resource they read; each
 * uses the same two-bit skip check as BackIcon.
 */
object SettingsTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.TextElement.text(StringResources.string(R.string.title_settings, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object ProfileTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.TextElement.text(StringResources.string(R.string.title_profile, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object WorkoutsTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.TextElement.text(StringResources.string(R.string.title_workouts, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

/**
 * Same row-label pattern and 0x11 skip check as DoneLabel, reading R.string.button_save_profile
 * instead.
 */
object SaveProfileLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.TextElement.text(StringResources.string(R.string.button_save_profile, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

/**
 * Same row-label pattern again, with the text taken from R.string.button_choose_photo.
 */
object ChoosePhotoLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.TextElement.text(StringResources.string(R.string.button_choose_photo, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

/**
 * Shows a literal string instead of a resource and is wrapped by one of the preview blocks built
 * in the init block of ProfileComposables.
 */
object ProfilePlaceholderPreview : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.TextElement.text("Profile Preview Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070)
        }
    }
}

/**
 * Like ProfilePlaceholderPreview, it emits a fixed literal and is wrapped by a preview block built
 * in that init block.
 */
object WorkoutLibraryPlaceholderPreview : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            material.TextElement.text("Workout Library Preview Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070)
        }
    }
}
