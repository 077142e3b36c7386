/*
 * Builds the Hilt activity component. Callers pass the activity through activity() and then call
 * build(). build() requires that the activity was set, and passes it to a new
 * ActivityComponentImpl together with the app-level and retained components captured at
 * construction.
 */
package app.workout.ui;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent asAppComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, int i) {
        this(appComponent, activityRetainedComponentImpl);
    }

    private ActivityComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.asAppComponent = appComponent;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Rejects null here, so build() only has to check that activity() was called at all.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Throws if activity() was never called, so activity() must come before build().
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponentImpl(this.asAppComponent, this.activityRetainedComponentImpl, this.activity, 0);
    }
}
