/*
 * Activity-retained Dagger Hilt component that owns one ActivityRetainedLifecycle per instance and
 * creates activity component builders tied to itself and the singleton component. The lifecycle
 * comes from a provider wrapped in DoubleCheck. The first getActivityRetainedLifecycle call
 * creates it, and later calls return that same object.
 */
package app.workout.ui;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedEntryPoints
{
    public final ActivityRetainedComponentImpl self = this;

    public final Provider lifecycleProvider;
    public final AppComponent singletonComponent;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent, int marker) {
        this(singletonComponent);
    }

    private ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // DoubleCheck keeps the first result, so every caller of this component sees one lifecycle
        // object.
        this.lifecycleProvider = DoubleCheck.provider(new LifecycleProvider(singletonComponent, this, 0));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder that carries this retained component as its parent.
        return new ActivityComponentBuilderImpl(singletonComponent, self, 0);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /**
     * Provider that switches on its id: only id 0 is handled, and any other id throws
     * AssertionError.
     */
    public static final class LifecycleProvider implements Provider
    {
        public final int id;

        public LifecycleProvider(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, int id) {
            super();
            this.id = id;
        }

        @Override
        public final Object get() {
            int id = this.id;
            if (id != 0) {
                throw new AssertionError(id);
            }
            return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
