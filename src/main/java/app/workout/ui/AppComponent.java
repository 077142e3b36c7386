/*
 * Holds the app-wide objects. The constructor wraps one SwitchingProvider per binding, numbered 0
 * to 5, in DoubleCheck, so the first get builds the object and every later get returns that same
 * one. Providers fetch their dependencies from one another only when building. Asking for the
 * repository (5) therefore builds the API (2), which builds the OkHttp client (1) and Moshi (0),
 * and both caches are built along the way. injectMainApplication and the builders hand self to
 * what they create.
 */
package app.workout.ui;

import com.exercise.sportp03.MainApplication;
import com.exercise.sportp03.data.datasource.local.ConfigCache;
import com.exercise.sportp03.data.datasource.local.ImageCache;
import com.exercise.sportp03.data.datasource.remote.RemoteConfigApi;
import com.exercise.sportp03.di.AppModule;
import com.exercise.sportp03.domain.repository.RemoteConfigRepository;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The singleton component that HiltApplicationBase creates. Each AppModule binding is kept in a
 * DoubleCheck provider, so the app holds one Moshi, OkHttp client, API, caches and repository.
 */
public final class AppComponent extends SingletonEntryPoints {
    public final ApplicationContextModule applicationContextModule;
    /**
     * Field initialisers run before the constructor body, so self is already set when the
     * providers are made.
     */
    public final AppComponent self = this;

    public final Provider moshiProvider;
    public final Provider okHttpClientProvider;
    public final Provider remoteConfigApiProvider;
    public final Provider configCacheProvider;
    public final Provider imageCacheProvider;
    public final Provider remoteConfigRepositoryProvider;

    public AppComponent(ApplicationContextModule applicationContextModule, int marker) {
        this(applicationContextModule);
    }

    private AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The order of these lines does not matter: a provider reads the other fields only inside
        // get, after construction has finished.
        this.moshiProvider = DoubleCheck.provider(new SwitchingProvider(self, 0));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(self, 1));
        this.remoteConfigApiProvider = DoubleCheck.provider(new SwitchingProvider(self, 2));
        this.configCacheProvider = DoubleCheck.provider(new SwitchingProvider(self, 3));
        this.imageCacheProvider = DoubleCheck.provider(new SwitchingProvider(self, 4));
        this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(self, 5));
    }

    @Override
    public final void injectMainApplication(MainApplication mainApplication) {
        // Repeated calls store the same repository instance, through DoubleCheck.
        mainApplication.remoteConfigRepository = (RemoteConfigRepository) remoteConfigRepositoryProvider.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // No values are contributed to this multibound set.
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, each tied to this component.
        return new ActivityRetainedBuilderImpl(self, 0);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(self, 0);
    }

    /**
     * Builds binding number id from AppModule, taking its dependencies from the component's
     * providers.
     */
    public static final class SwitchingProvider implements Provider {
        public final AppComponent singletonComponent;
        public final int id;

        public SwitchingProvider(AppComponent singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        /**
         * Not cached itself; DoubleCheck calls it once and keeps the result.
         */
        @Override
        public final Object get() {
            AppComponent c = singletonComponent;
            switch (id) {
                case 0:
                    return AppModule.INSTANCE.provideMoshi();
                case 1:
                    return AppModule.INSTANCE.provideOkHttpClient();
                case 2:
                    // Builds the API from the shared client and Moshi, creating each on first
                    // need.
                    return AppModule.INSTANCE.provideRemoteConfigApi(context(c), (OkHttpClient) c.okHttpClientProvider.get(), (Moshi) c.moshiProvider.get());
                case 3:
                    return AppModule.INSTANCE.provideConfigCache(context(c), (Moshi) c.moshiProvider.get());
                case 4:
                    return AppModule.INSTANCE.provideImageCache(context(c), (OkHttpClient) c.okHttpClientProvider.get());
                case 5:
                    // Needs the API and both caches, so the first get here can build all six
                    // bindings.
                    return AppModule.INSTANCE.provideRemoteConfigRepository(context(c), (RemoteConfigApi) c.remoteConfigApiProvider.get(),
                            (ConfigCache) c.configCacheProvider.get(), (ImageCache) c.imageCacheProvider.get());
                default:
                    // Only ids 0 to 5 are handed out above; anything else throws.
                    throw new AssertionError(id);
            }
        }

        private static android.content.Context context(AppComponent c) {
            // Every binding that needs a Context gets the application context held by the module.
            return ApplicationContextModule_ProvideContextFactory.provideContext(c.applicationContextModule);
        }
    }
}
