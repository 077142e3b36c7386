/*
 * Hilt entry point in the singleton component, used to inject MainApplication's dependencies; Hilt
 * supplies the implementation.
 */
package com.exercise.sportp03;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MainApplication_GeneratedInjector {

  void injectMainApplication(MainApplication mainApplication);
}
