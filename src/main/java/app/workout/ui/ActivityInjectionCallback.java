/*
 * Context-available listener that runs field injection for a HiltActivityBase once: it sets the
 * activity's injected flag, then passes the activity, cast to MainActivity, to the generated
 * component's injectMainActivity.
 */
package app.workout.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.exercise.sportp03.MainActivity;
import com.exercise.sportp03.MainActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

public class ActivityInjectionCallback implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public ActivityInjectionCallback(HiltActivityBase activity) { this.activity = activity; }

    @Override
    public final void onContextAvailable(Context source) {
        // Setting the flag before injecting makes any later callback on the same activity skip
        // injection.
        if (!activity.injected) {
            activity.injected = true;

            ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity(
                (MainActivity) UnsafeCasts.<MainActivity>unsafeCast(activity));
        }
    }
}
