/*
 * Application base that owns an ApplicationComponentManager whose supplier builds an AppComponent
 * around an ApplicationContextModule for this application. onCreate injects the application, cast
 * to MainApplication, through the generated component before calling super. The injected flag
 * limits that to once per instance.
 */
package app.workout.ui;

import android.app.Application;

import com.exercise.sportp03.MainApplication;
import com.exercise.sportp03.MainApplication_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

public abstract class HiltApplicationBase extends Application
    implements GeneratedComponentManagerHolder {
    /**
     * The manager calls this supplier to create the app component; it is built around this
     * application.
     */
    private final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            ApplicationContextHolder builder = new ApplicationContextHolder(0);

            // Both checks pass for the fresh module; they throw only when the module is null.
            Preconditions.checkBuilderRequirement(
                builder.applicationContextModule = Preconditions.checkNotNull(
                    new ApplicationContextModule(HiltApplicationBase.this)),
                ApplicationContextModule.class);

            // The trailing 0 only picks an AppComponent constructor.
            return new AppComponent(builder.applicationContextModule, 0);
          }
        });

    /**
     * Set before injection so repeated hiltInternalInject calls do nothing.
     */
    private boolean injected = false;

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void hiltInternalInject() {
        if (!injected) {
            injected = true;

            ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(
                (MainApplication) UnsafeCasts.<MainApplication>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means fields are set before any code that runs inside
        // the superclass onCreate.
        hiltInternalInject();

        super.onCreate();
    }
}
