/*
 * Service-level component that declares no members of its own, so all of its behavior comes from
 * ServiceEntryPoints.
 */
package app.workout.ui;

import android.app.Service;

public final class ServiceComponentImpl extends ServiceEntryPoints {
    public ServiceComponentImpl(final AppComponent singletonComponent, final Service service, int marker) {
        this(singletonComponent, service);
    }

    private ServiceComponentImpl(final AppComponent singletonComponent, final Service service) {
    }
}
