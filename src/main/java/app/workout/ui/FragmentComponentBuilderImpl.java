/*
 * Builder for a fragment-scoped component: the caller must supply a fragment before build. build
 * then creates the component from that fragment and the singleton, retained and activity
 * components given at construction. The fragment field starts null and is the only input set after
 * construction.
 */
package app.workout.ui;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder
{
    public Fragment fragment;
    public final ActivityComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;

    public FragmentComponentBuilderImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent, int marker) {
        this(singletonComponent, activityRetainedComponent, activityComponent);
    }

    private FragmentComponentBuilderImpl(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityRetainedComponent, final ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponent build() {
        // Throws if fragment was never called, so a missing fragment fails here rather than later
        // inside the component.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment, 0);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // checkNotNull throws on null and returns its argument, so this method never stores null
        // in the field.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }
}
