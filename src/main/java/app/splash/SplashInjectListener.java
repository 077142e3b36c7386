/*
 * Runs the injection step for an InjectableActivity on the first context-available callback. It
 * sets injected, takes the generated component as the splash injector and casts the activity to
 * SplashActivity. Later callbacks do nothing.
 */
package app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.exercise.sportp03.presentation.splash.SplashActivity;
import com.exercise.sportp03.presentation.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

public class SplashInjectListener implements OnContextAvailableListener {
   public final InjectableActivity activity;

   public SplashInjectListener(InjectableActivity activity) {
      this.activity = activity;
   }

   public final void onContextAvailable(Context componentActivity) {
      InjectableActivity owner = this.activity;
      // Setting the flag before the work keeps a second callback from repeating it.
      if (!owner.injected) {
         owner.injected = true;
         // A ClassCastException follows if the generated component is not of this injector type.
         SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector)owner.generatedComponent();
         SplashActivity splashActivity = (SplashActivity)UnsafeCasts.unsafeCast(owner);
         // Fails when no injector is available.
         injector.getClass();
      }

   }
}
