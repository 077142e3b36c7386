/*
 * Builds the app-wide networking, parsing and caching objects and the remote config repository for
 * Hilt injection. One Moshi instance feeds both the Retrofit converter and the config cache, and
 * one OkHttp client backs both the API and the image cache. Dagger orders construction from the
 * parameters, so the repository is made only after the API and both caches exist.
 */
package com.exercise.sportp03.di

import android.content.Context
import app.workout.R
import com.exercise.sportp03.data.datasource.local.ConfigCache
import com.exercise.sportp03.data.datasource.local.ImageCache
import com.exercise.sportp03.data.datasource.remote.RemoteConfigApi
import com.exercise.sportp03.data.repository.RemoteConfigRepositoryImpl
import com.exercise.sportp03.domain.repository.RemoteConfigRepository
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    /**
     * Connect and read each give up after 15 seconds; since ImageCache receives this same client,
     * changing a timeout changes it there too.
     */
    @Provides @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /** The server's address is the string resource config_base_url. */
    @Provides @Singleton
    fun provideRemoteConfigApi(@ApplicationContext context: Context, okHttpClient: OkHttpClient, moshi: Moshi): RemoteConfigApi =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.config_base_url))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(RemoteConfigApi::class.java)

    @Provides @Singleton
    fun provideConfigCache(@ApplicationContext context: Context, moshi: Moshi): ConfigCache = ConfigCache(context, moshi)

    @Provides @Singleton
    fun provideImageCache(@ApplicationContext context: Context, okHttpClient: OkHttpClient): ImageCache = ImageCache(context, okHttpClient)

    /**
     * Every provider here that takes a Context gets the application context rather than an
     * activity, so these singletons do not keep a finished screen alive.
     */
    @Provides @Singleton
    fun provideRemoteConfigRepository(
        @ApplicationContext context: Context,
        remoteConfigApi: RemoteConfigApi,
        configCache: ConfigCache,
        imageCache: ImageCache
    ): RemoteConfigRepository = RemoteConfigRepositoryImpl(context, remoteConfigApi, configCache, imageCache)
}
