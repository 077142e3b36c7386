/*
 * Empty Hilt module in the activity-retained component; its private constructor prevents
 * instantiation.
 */
package com.exercise.sportp03.presentation.splash;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn({ActivityRetainedComponent.class})
public final class SplashViewModel_HiltModules$KeyModule {
  private SplashViewModel_HiltModules$KeyModule() {
  }
}
