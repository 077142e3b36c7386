/*
 * Builder for the service component: a service must be set before build, which creates the
 * component from that service and the singleton component.
 */
package app.workout.ui;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;
    public final AppComponent singletonComponent;

    public ServiceComponentBuilderImpl(final AppComponent singletonComponent, int marker) {
        this(singletonComponent);
    }

    private ServiceComponentBuilderImpl(final AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public final ServiceComponent build() {
        // Throws when service was never called, before any component is made.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(singletonComponent, service, 0);
    }

    @Override
    public final ServiceComponentBuilder service(Service service) {
        // Null is rejected when set; calling service again replaces the earlier one.
        this.service = Preconditions.checkNotNull(service);
        return this;
    }
}
