/*
 * Abstract Hilt service component type that only combines the service component and the
 * generated-component marker.
 */
package app.workout.ui;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceEntryPoints implements ServiceComponent, GeneratedComponent {
}
