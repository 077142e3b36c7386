package app.workout.ui;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-level Hilt component with interfaces only and no members.
 */
public abstract class ViewEntryPoints implements ViewComponent, GeneratedComponent {
}
