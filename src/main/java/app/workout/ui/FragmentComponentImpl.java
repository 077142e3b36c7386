/*
 * Fragment-level Dagger Hilt component that keeps references to its three parent components. It
 * hands view-model factory lookups to the activity component, so a fragment and its activity use
 * the same view-model key set. It also creates builders for view components bound to this fragment
 * component.
 */
package app.workout.ui;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentEntryPoints
{
    public final ActivityComponentImpl activityComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final FragmentComponentImpl self = this;
    public final AppComponent singletonComponent;

    public FragmentComponentImpl(
            final AppComponent singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent,
            final ActivityComponentImpl activityComponent,
            final Fragment fragment,
            int marker
    ) {
        this(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }

    private FragmentComponentImpl(
            final AppComponent singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent,
            final ActivityComponentImpl activityComponent,
            final Fragment fragment
    ) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates instead of building its own factory, so fragments see the activity's one-entry
        // key map.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder()
    {
        // Besides the three parents stored here, the builder also gets self as the fragment
        // parent.
        return new FragmentViewComponentBuilder(singletonComponent, activityRetainedComponent, activityComponent, self, 0);
    }
}
