/*
 * Base activity wired for Hilt. Each constructor registers a SplashInjectListener, which runs its
 * injection step once when the context becomes available. The component manager is created lazily
 * and at most once, and generatedComponent reads through it. The default view-model factory is
 * wrapped by Hilt's activity factory around the one the superclass supplies.
 */
package app.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Set by SplashInjectListener so injection runs only once per activity.
    */
   public boolean injected;

   public InjectableActivity() {
      this.addOnContextAvailableListener(new SplashInjectListener(this));
   }

   public InjectableActivity(int layoutId) {
      super(layoutId);
      this.injected = false;
      this.addOnContextAvailableListener(new SplashInjectListener(this));
   }

   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager exists, and the
      // second check under the lock stops two racing threads from each creating one.
      if (this.cachedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.cachedComponentManager;
   }
}
