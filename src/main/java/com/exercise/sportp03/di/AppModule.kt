package com.exercise.sportp03.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component, so any bindings added here live app-wide.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
}
