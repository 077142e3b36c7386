/*
 * Activity base that lazily creates one ActivityComponentManager and gets the generated component
 * from it. Each constructor registers an ActivityInjectionCallback, which uses the injected flag
 * and generatedComponent() to inject the activity once its context is available. The default
 * ViewModel factory is wrapped through Hilt's activity factory.
 */
package app.workout.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltActivityBase extends ComponentActivity
    implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards the creation of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set to true by ActivityInjectionCallback just before it injects.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        // Registering in the constructor ensures the callback is in place before the context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    public HiltActivityBase(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the lock is only taken while no manager exists, and the second check
        // keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the activity's own default factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
