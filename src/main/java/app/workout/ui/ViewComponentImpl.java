/*
 * View-level component that declares no fields or methods of its own, so its behavior comes from
 * ViewEntryPoints; the parents and the view passed in are not stored.
 */
package app.workout.ui;

import android.view.View;

public final class ViewComponentImpl extends ViewEntryPoints {
    public ViewComponentImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent, final View view, int marker) {
        this(singletonComponent, activityRetainedComponent, activityComponent, view);
    }

    private ViewComponentImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent, final View view) {
    }
}
