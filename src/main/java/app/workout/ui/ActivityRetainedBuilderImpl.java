/*
 * Builder for the activity-retained component: Hilt hands it a SavedStateHandleHolder, and build
 * then creates the component from the singleton component.
 */
package app.workout.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder
{
    public final AppComponent singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedBuilderImpl(final AppComponent singletonComponent, int marker) {
        this(singletonComponent);
    }

    private ActivityRetainedBuilderImpl(final AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Null is rejected here, when the holder is set, rather than later at build time.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Each call makes a new component with its own lifecycle provider, so calling build twice
        // yields two separate retained lifecycles.
        return new ActivityRetainedComponentImpl(singletonComponent, 0);
    }
}
