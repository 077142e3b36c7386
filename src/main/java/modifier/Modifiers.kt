package modifier

import androidx.compose.ui.Modifier

/** Modifier, as the restart lambdas keep it. */
interface UiModifier : Modifier

interface UiModifierNode : UiModifier
