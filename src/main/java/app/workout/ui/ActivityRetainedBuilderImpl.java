package app.workout.ui;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder
{
    public final AppComponent singletonComponent;

    public ActivityRetainedBuilderImpl(final AppComponent singletonComponent, int marker) {
        this(singletonComponent);
    }

    private ActivityRetainedBuilderImpl(final AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent, 0);
    }
}
