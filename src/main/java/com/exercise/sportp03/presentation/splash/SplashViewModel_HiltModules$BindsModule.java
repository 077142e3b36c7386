/*
 * Empty Hilt module in the ViewModel component; its private constructor prevents instantiation.
 */
package com.exercise.sportp03.presentation.splash;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SplashViewModel_HiltModules$BindsModule {
  private SplashViewModel_HiltModules$BindsModule() {
  }
}
