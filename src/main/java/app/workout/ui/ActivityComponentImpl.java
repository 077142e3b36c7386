/*
 * Activity-level Dagger Hilt component that keeps the app-wide and activity-retained components it
 * was built from. It passes them, together with itself, to the fragment, view and view-model
 * builders it creates. MainActivity gets its repository from the singleton component's provider.
 * View-model lookups rely on a one-entry key map that names only SplashViewModel. Each builder
 * method returns a new builder object, so calls share no builder state.
 */
package app.workout.ui;

import android.app.Activity;

import com.exercise.sportp03.domain.repository.RemoteConfigRepository;

import com.exercise.sportp03.MainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityEntryPoints
{
    /**
     * Reference to this component, passed to the fragment and view builders so their components
     * can reach this activity component as a parent.
     */
    public final ActivityComponentImpl self = this;

    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final AppComponent singletonComponent;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity, int marker) {
        this(singletonComponent, activityRetainedComponent, activity);
    }

    private ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // Field injection: the repository comes from the singleton component's provider, so that
        // provider decides whether several activities share one instance.
        mainActivity.repository = (RemoteConfigRepository) singletonComponent.remoteConfigRepositoryProvider.get();
    }

    @Override
    public final Map getViewModelKeys() {
        // The map has one key, the SplashViewModel class name mapped to true, and
        // getHiltInternalFactoryFactory passes it on together with a view-model builder.
        return LazyClassKeyMap.of(Collections.singletonMap(Preconditions.checkNotNullFromProvides("com.exercise.sportp03.presentation.splash.SplashViewModel"), true));
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self, 0);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key map with a fresh view-model builder, which, unlike the fragment and view
        // builders, gets no activity component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent, 0));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, self, 0);
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent, 0);
    }
}
