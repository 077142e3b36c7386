package ui

import androidx.compose.ui.Modifier

/** Modifier, as ScreenContentLambda keeps it. */
interface DefaultModifier : Modifier
