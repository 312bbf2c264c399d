package com.tordatix.core.manager

import android.content.Context
import com.tordatix.core.api.CoreService
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.factory.Factory
import com.tordatix.http.interceptor.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Builds the client from HttpConfig (base URL, timeouts in seconds, logging when debug, the
 * error handler told of every failed call) and makes the Retrofit services on it.
 */
class CoreFactory : Factory() {

    /**
     * Set in onCreate; calling getService before that throws.
     */
    private lateinit var retrofit: Retrofit

    private val services = ConcurrentHashMap<Class<*>, Any>()

    override fun onCreate(context: Context) {
        val client = OkHttpClient.Builder()
            .connectTimeout(HttpConfig.connectTime, TimeUnit.SECONDS)
            .readTimeout(HttpConfig.readTime, TimeUnit.SECONDS)
            .writeTimeout(HttpConfig.writeTime, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                try {
                    // Network failures reach the handler and are then rethrown, so the caller
                    // still gets them. HTTP error codes are not IOExceptions and never reach the
                    // handler.
                    chain.proceed(chain.request())
                } catch (e: IOException) {
                    HttpConfig.errorHandler?.invoke(e)
                    throw e
                }
            }
            .apply { if (HttpConfig.isDebug) addInterceptor(LogInterceptor) }
            .build()
        // Retrofit rejects a base URL that does not end in '/'.
        retrofit = Retrofit.Builder()
            .baseUrl(HttpConfig.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(HttpManager.gson))
            .build()
        // Drops services made on an earlier Retrofit, so getService rebuilds them on this client.
        services.clear()
    }

    fun getService(): CoreService = getService(CoreService::class.java)

    /**
     * One instance per interface, made on first use. Concurrent first calls may each run create,
     * but getOrPut keeps one, and all callers get the stored one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clazz: Class<T>): T =
        services.getOrPut(clazz) { retrofit.create(clazz) } as T
}
