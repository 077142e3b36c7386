/*
 * Mutable holder for an ApplicationContextModule, whose field stays null until a caller assigns
 * it.
 */
package app.workout.ui;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class ApplicationContextHolder {
    public ApplicationContextHolder(int marker) {
        this();
    }

    private ApplicationContextHolder() { }
    public ApplicationContextModule applicationContextModule;
}
