/*
 * View-model component that offers a single view model, SplashViewModel, through a map keyed by
 * its class name. It creates one provider per component. Each get call on that provider builds a
 * new SplashViewModel from the application and the repository taken from the singleton component.
 */
package app.workout.ui;

import androidx.lifecycle.SavedStateHandle;

import com.exercise.sportp03.domain.repository.RemoteConfigRepository;

import com.exercise.sportp03.presentation.splash.SplashViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelEntryPoints
{
    /**
     * Created in the constructor with id 0, the only id its get accepts.
     */
    public final SplashViewModelProvider splashViewModelProvider;

    public ViewModelComponentImpl(
            final AppComponent singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent,
            final SavedStateHandle savedStateHandle,
            final ViewModelLifecycle viewModelLifecycle,
            int marker
    ) {
        this(singletonComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }

    private ViewModelComponentImpl(
            final AppComponent singletonComponent,
            final ActivityRetainedComponentImpl activityRetainedComponent,
            final SavedStateHandle savedStateHandle,
            final ViewModelLifecycle viewModelLifecycle
    ) {
        this.splashViewModelProvider = new SplashViewModelProvider(
                singletonComponent,
                activityRetainedComponent,
                this,
                0
        );
    }

    @Override
    public final Map getHiltViewModelMap() {
        // Uses the same class-name string as ActivityComponentImpl.getViewModelKeys, so the key
        // map and this provider map name the same single view model.
        return LazyClassKeyMap.of(Collections.singletonMap("com.exercise.sportp03.presentation.splash.SplashViewModel", splashViewModelProvider));
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No view model here takes assisted arguments.
        return Collections.emptyMap();
    }

    /**
     * Provider that switches on its id: id 0 builds a SplashViewModel, and any other id throws
     * AssertionError.
     */
    public static final class SplashViewModelProvider implements Provider
    {
        public final AppComponent singletonComponent;
        public final int id;

        public SplashViewModelProvider(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent, int id) {
            super();
            this.singletonComponent = appComponent;
            this.id = id;
        }

        @Override
        public final Object get() {
            int id = this.id;
            if (id != 0) {
                throw new AssertionError(id);
            }
            // Nothing is cached here, so every get returns a new view model. The repository comes
            // from the singleton provider, so whether instances share it depends on that provider.
            return new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), (RemoteConfigRepository) singletonComponent.remoteConfigRepositoryProvider.get());
        }
    }
}
