package app.workout.ui;

import com.exercise.sportp03.MainActivity;
import com.exercise.sportp03.MainActivity_GeneratedInjector;

import dagger.hilt.internal.UnsafeCasts;

public class ActivityInjectionCallback implements d.b_2 {
    public final HiltActivityBase activity;

    public ActivityInjectionCallback(HiltActivityBase activity) { this.activity = activity; }

    @Override
    public final void a(b.h_2 source) {
        // The flag limits injection to one run per activity, even if the callback fires again. The
        // activity must be a MainActivity, or the cast throws.
        if (!activity.injected) {
            activity.injected = true;

            ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity(
                (MainActivity) UnsafeCasts.<MainActivity>unsafeCast(activity));
        }
    }
}
