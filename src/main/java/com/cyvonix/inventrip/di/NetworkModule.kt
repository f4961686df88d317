/*
 * Builds the objects the app uses to reach its server and record analytics, and hands them to
 * Hilt's singleton component. None of the provider methods carries a scope annotation, so every
 * injection runs the method again. For Retrofit, that means each injection gets a new OkHttp
 * client with new interceptors. Response bodies are decoded with kotlinx.serialization, and call
 * results come back wrapped by the Sandwich ApiResponse adapter.
 */
package com.cyvonix.inventrip.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.cyvonix.inventrip.data.remote.interceptor.ApiKeyInterceptor
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides
    fun providesMixpanel(@ApplicationContext context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, "", false)

    @Provides
    fun providesRetrofit(): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        val apiKeyInterceptor = ApiKeyInterceptor()
        val featureUrlInterceptor = FeatureUrlInterceptor()
        // OkHttp runs application interceptors in the order they are added: ApiKeyInterceptor sees
        // each request first, FeatureUrlInterceptor sees it next, and the logging interceptor sees
        // what both produced. A connection must open within 10 seconds, and a response may go 30
        // seconds between reads.
        val okhttp = OkHttpClient.Builder()
            .addInterceptor(apiKeyInterceptor)
            .addInterceptor(featureUrlInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        val contentType = "application/json; charset=UTF8".toMediaType()
        // Response fields that the target class lacks are skipped instead of making decoding fail.
        val json = Json { ignoreUnknownKeys = true }
        // Retrofit rejects a base URL whose path does not end in a slash, so a value set through
        // the system property needs one too.
        return Retrofit.Builder()
            // The system property inventrip.api.base_url points the app at another server (a
            // stand-in in tests); without it the API's own host is used.
            .baseUrl(System.getProperty("inventrip.api.base_url", "https://api.travelapp.example/"))
            .addConverterFactory(json.asConverterFactory(contentType))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .client(okhttp)
            .build()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface Declarations {

    }
}
