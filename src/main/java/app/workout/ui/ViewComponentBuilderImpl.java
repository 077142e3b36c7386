/*
 * Builder for a view-scoped component under an activity: a view must be set before build. build
 * then passes that view, with the singleton, retained and activity components, to a new
 * ViewComponentImpl. Each ActivityComponentImpl.viewComponentBuilder call returns a fresh builder
 * whose view field starts empty.
 */
package app.workout.ui;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public View view;
    public final ActivityComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;

    public ViewComponentBuilderImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent, int marker) {
        this(singletonComponent, activityRetainedComponent, activityComponent);
    }

    private ViewComponentBuilderImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final ViewComponent build() {
        // Throws if view was never set, so building without a view fails here.
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view, 0);
    }

    @Override
    public final ViewComponentBuilder view(View view) {
        // Null is rejected; calling view again replaces the earlier view.
        this.view = Preconditions.checkNotNull(view);
        return this;
    }
}
