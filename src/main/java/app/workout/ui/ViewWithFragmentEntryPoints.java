package app.workout.ui;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt component for views hosted in fragments, with interfaces only.
 */
public abstract class ViewWithFragmentEntryPoints implements ViewWithFragmentComponent, GeneratedComponent {
}
