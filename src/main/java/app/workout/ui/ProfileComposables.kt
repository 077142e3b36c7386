package app.workout.ui

import M.C
import M.L
import M.Q
import M.V
import M.h0
import M.u
import app.workout.model.Workout
import app.workout.model.WorkoutCategory

object ProfileComposables {
    /**
     * Each property wraps one object below, and that object decides the content, not the property
     * name. This one wraps EmptyStatePreview, which never emits anything.
     */
    @JvmField
    val scaffoldContentLambda = U.d_2(1791572640, false, EmptyStatePreview)

    @JvmField
    val editButtonIconLambda = U.d_2(-451795935, false, IconPreview)

    /**
     * This wraps ButtonTextContent, which shows a string resource as text.
     */
    @JvmField
    val iconPreviewLambda = U.d_2(591628421, false, ButtonTextContent)

    @JvmField
    val editButtonLabelLambda = U.d_2(1304324178, false, TextPreview)

    @JvmField
    val saveButtonLabelLambda = U.d_2(1147215177, false, ScaffoldPreview)

    @JvmField
    val cancelButtonLabelLambda = U.d_2(1725981322, false, HeaderPreview)

    @JvmField
    val doneButtonLabelLambda = U.d_2(-853607236, false, ButtonLabelContent)

    init {
        // Preview lambdas are built but not kept
        U.d_2(1699961722, false, ProfilePlaceholderPreview)
        U.d_2(134194197, false, WorkoutLibraryPlaceholderPreview)
        U.d_2(1620909011, false, WorkoutCardPreview)
    }

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so this is built after
     * the three calls in init.
     */
    @JvmField
    val buttonIconLabelLambda = U.d_2(35368294, false, ButtonIconContent)
}

object EmptyStatePreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        // When the low two bits of changed equal 2 and C() returns true, only Q() runs and nothing
        // is emitted.
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        }
    }
}

object ButtonIconContent : m3.l_2<y.B0_2, M.m_2, Int, Unit> {
    override fun invoke(scope: y.B0_2, composer: M.m_2, changed: Int) {
        // The three-argument form masks with 0x11. It skips only when bit 4 is set and bit 0 is
        // clear, for example changed = 16 or 18.
        if ((changed and 0x11) == 16 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            material.TextElement.text(s0.Y_2.W(2131689517, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object IconPreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            val icon = I.b_2.a()
            material.IconElement.icon(icon, s0.Y_2.W(2131689530, composer), null, 0L, composer, 0, 12)
        }
    }
}

object WorkoutCardPreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            val previewWorkout = Workout(
                "prev-1",
                "Preview Workout",
                WorkoutCategory.STAMINA,
                "A sample workout for preview.",
                15,
                a3.z_2.b("Cones"),
                a3.M_2.d
            )
            val composerImpl = composer as M.n_2
            composerImpl.V(2066968914)
            // Remembered click handler, created once
            var onClick = composerImpl.L()
            // On the first pass L() returns the M.l_2.b sentinel, so a ProfileActions(0) is
            // created and stored with h0. Later passes get that same instance back from L().
            if (onClick === M.l_2.b) {
                onClick = ProfileActions(0)
                composerImpl.h0(onClick)
            }
            composerImpl.u(false)
            // ProfileActions(0) returns Unit, so the cast to () -> Unit matches and clicking the
            // card does nothing.
            WorkoutCards.workoutCard(previewWorkout, onClick as () -> Unit, null, composerImpl, 48)
        }
    }
}

object TextPreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            material.TextElement.text(s0.Y_2.W(2131689735, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object ScaffoldPreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            material.TextElement.text(s0.Y_2.W(2131689734, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object HeaderPreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            material.TextElement.text(s0.Y_2.W(2131689736, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object ButtonLabelContent : m3.l_2<y.B0_2, M.m_2, Int, Unit> {
    override fun invoke(scope: y.B0_2, composer: M.m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            material.TextElement.text(s0.Y_2.W(2131689733, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object ButtonTextContent : m3.l_2<y.B0_2, M.m_2, Int, Unit> {
    override fun invoke(scope: y.B0_2, composer: M.m_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            material.TextElement.text(s0.Y_2.W(2131689531, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131070)
        }
    }
}

object ProfilePlaceholderPreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            // The two placeholder previews pass a literal string rather than a resource lookup,
            // and pass 6 instead of 0 right after composer.
            material.TextElement.text("Profile Preview Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070)
        }
    }
}

object WorkoutLibraryPlaceholderPreview : (M.m_2, Int) -> Unit {
    override fun invoke(composer: M.m_2, changed: Int) {
        if ((changed and 3) == 2 && (composer as M.n_2).C()) {
            (composer as M.n_2).Q()
        } else {
            material.TextElement.text("Workout Library Preview Placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 6, 0, 131070)
        }
    }
}
