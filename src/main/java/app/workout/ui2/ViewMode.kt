package app.workout.ui2

import history.HistoryViewMode

/** The history's two views (also history.HistoryViewMode). */
enum class ViewMode : HistoryViewMode { LIST, CALENDAR }
