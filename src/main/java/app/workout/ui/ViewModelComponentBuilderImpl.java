/*
 * Builder for the view-model component: both a SavedStateHandle and a ViewModelLifecycle must be
 * set, in either order. build then creates the component from them and the two parent components.
 * Each setter rejects null, and build checks that neither one was skipped.
 */
package app.workout.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder
{
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Null until savedStateHandle is called; build fails while it stays null.
     */
    public SavedStateHandle savedStateHandle;
    public final AppComponent singletonComponent;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, int marker) {
        this(singletonComponent, activityRetainedComponent);
    }

    private ViewModelComponentBuilderImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelComponent build() {
        // The handle is checked first, so when both values are missing the failure names
        // SavedStateHandle.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle, 0);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(final SavedStateHandle handle) {
        // checkNotNull throws on null, so a null handle fails when it is set rather than at build.
        savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }
}
