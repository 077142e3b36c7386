/*
 * Declares the activity-scoped Hilt component type as an abstract class with no members of its
 * own. It implements the injector interfaces for the main and splash activities plus the
 * view-model, fragment-builder and view-builder entry points, which gathers the methods those
 * interfaces require into one type.
 */
package app.workout.ui;

import com.exercise.sportp03.MainActivity_GeneratedInjector;
import com.exercise.sportp03.presentation.splash.SplashActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityEntryPoints implements MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
