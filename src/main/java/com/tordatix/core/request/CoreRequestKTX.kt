/*
 * Extension functions that send a Request through the CoreService of HttpManager.factory, which
 * must be a CoreFactory or a Throwable is thrown. await, asResponse and execute() each run the
 * top-level execute inside async on Dispatchers.IO, hand the Deferred to setDeferred, then wait
 * for it. await and asResponse also decode the body into T, either as raw text or through
 * HttpManager.gson. The top-level execute sets the log level, merges common headers into the
 * request and picks the CoreService call from request.type.
 */
package com.tordatix.core.request

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.tordatix.core.api.CoreService
import com.tordatix.core.manager.CoreFactory
import com.tordatix.http.HttpConfig
import com.tordatix.http.HttpManager
import com.tordatix.http.config.Level
import com.tordatix.http.interceptor.LogInterceptor
import com.tordatix.http.request.DownLoadRequest
import com.tordatix.http.request.Request
import com.tordatix.http.request.addHeard
import com.tordatix.http.request.doDownLoad
import com.tordatix.http.request.request
import com.tordatix.http.response.DownLoadResponse
import com.tordatix.http.utils.asRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response

/**
 * Forwards to doDownLoad with CoreDownloadWorker as the worker class; bufferSize defaults to 1024.
 */
fun DownLoadRequest.asDownLoad(
    lifecycleOwner: LifecycleOwner? = null,
    dest: String,
    name: String,
    fileMd5: String? = null,
    bufferSize: Long = 1024
): DownLoadResponse {
    return this.doDownLoad(
        lifecycleOwner,
        dest,
        name,
        fileMd5,
        bufferSize,
        CoreDownloadWorker::class.java
    )
}

/**
 * A null body or a failed decode is thrown to the caller; asResponse returns the same errors as a
 * Result instead.
 */
suspend inline fun <reified T> Request.await(): T {
    // 执行网络请求
    return withContext(Dispatchers.IO) {
        // The Deferred is passed to setDeferred before it is awaited, so the Request holds the
        // running call while it is in progress.
        val await = async {
            // 执行网络请求
            val body = execute(this@await, getCoreService()).body()
                ?: throw Throwable("request body is null")
            // Class names are compared because T is reified. For String the body text is returned
            // as it is; any other T, such as List<Item>, goes through Gson with a TypeToken that
            // keeps the full generic type.
            if (T::class.java.name == String::class.java.name) {
                body.string() as T
            } else {
                HttpManager.gson.fromJson<T>(body.string(), object : TypeToken<T>() {}.type)
            }
        }
        // 记录请求
        setDeferred(await)
        // 等待执行结果
        await.await()
    }
}

/**
 * runCatching wraps the whole IO block, so a null body, a thrown call or a Gson error becomes
 * Result.failure.
 */
suspend inline fun <reified T> Request.asResponse(): Result<T> {
    return runCatching {
        withContext(Dispatchers.IO) {
            val await = async {
                // 执行网络请求
                val body = execute(this@asResponse, getCoreService()).body()
                    ?: throw Throwable("request body is null")
                if (T::class.java.name == String::class.java.name) {
                    body.string() as T
                } else {
                    HttpManager.gson
                        .fromJson<T>(body.string(), object : TypeToken<T>() {}.type)
                }
            }
            // 记录请求
            setDeferred(await)
            // 等待执行结果
            await.await()
        }
    }
}

/**
 * 自定义api接口
 */
inline fun <reified T> Request.customApi(): T {

    // 注册公共head
    HttpConfig.registerCommonHead { key, value ->
        this.addHeard(key, value)
    }

    // Common heads were added above without a key check; interceptor entries are added only when
    // the key is still absent.
    HttpConfig.commHeardInterceptorMap.forEach {

        val map = hashMapOf<String, String>()

        it.invoke(map)

        map.forEach { (key, value) ->
            if (!this.head.containsKey(key)) {
                this.addHeard(key, value)
            }
        }

    }

    // The service for T comes from the factory, so the factory must be a CoreFactory here as well.
    val factory = HttpManager.factory
    if (factory !is CoreFactory) {
        throw Throwable("this is not core Factory")
    }
    // 创建对应的服务端
    return factory.getService(T::class.java)
}

/**
 * Returns the raw body without decoding, and null when the response has no body.
 */
suspend inline fun Request.execute(): ResponseBody? {
    return withContext(Dispatchers.IO) {
        val deferred = async {
            // 执行网络请求
            execute(this@execute, getCoreService()).body()
        }
        // 记录请求
        setDeferred(deferred)
        // 等待执行结果
        deferred.await()
    }
}

/**
 * 获取核心接口服务
 */
fun getCoreService(): CoreService {

    // Throws when HttpManager was set up with any factory other than a CoreFactory.
    val factory = HttpManager.factory
    if (factory !is CoreFactory) {
        throw Throwable("this is not core Factory")
    }
    return factory.getService()

}

suspend fun execute(
    request: Request,
    service: CoreService
): Response<ResponseBody> {

    // 选择最小等级进行打印
    val min = if (request.level < HttpManager.level) {
        // The lower of the two levels is used, so a request asking for less logging than the
        // global setting gets less.
        request.level
    } else {
        HttpManager.level
    }
    //log日志输出等级
    LogInterceptor.level = Level.convert(min)

    // 配置公共head
    HttpConfig.registerCommonHead { key, value ->
        // 与Request的值进行合并
        if (!request.head.containsKey(key)) {
            // A value already set on the request is kept; the common value only fills keys the
            // request lacks.
            request.addHeard(key, value)
        }
    }

    // 配置公共拦截器
    HttpConfig.commHeardInterceptorMap.forEach {

        // 接收修改后的head
        val map = hashMapOf<String, String>()

        // Each interceptor fills a fresh map. Its entries are added without checking existing
        // keys, unlike the common heads.
        it.invoke(map)

        map.forEach { (key, value) ->
            request.addHeard(key, value)
        }

    }

    // 请求数据
    return when (request.type) {
        // Type 1 sends request.request, not request.path, to doGet.
        1 -> {
            // get从request中取数据
            service.doGet(
                request.head,
                request.request
            )
        }
        2 -> {
            // 发送post请求
            service.doPost(
                request.path,
                request.head,
                request.params
            )
        }
        // A non-empty json string is sent as an application/json body; otherwise params are
        // converted with asRequestBody. Type 4 (put) chooses its body the same way.
        3 -> {
            // 发送post body请求
            service.doBody(
                request.path,
                request.head,
                if (!TextUtils.isEmpty(request.json)) {
                    // json
                    request.json!!.toRequestBody("application/json".toMediaTypeOrNull())
                } else {
                    // params
                    request.params.asRequestBody()
                }
            )
        }
        4 -> {
            // 发送put请求
            service.doPut(
                request.path,
                request.head,
                if (!TextUtils.isEmpty(request.json)) {
                    // json
                    request.json!!.toRequestBody("application/json".toMediaTypeOrNull())
                } else {
                    // params
                    request.params.asRequestBody()
                }
            )
        }
        5 -> {
            // 发送delete请求
            service.doDelete(
                request.path,
                request.head,
                request.params
            )
        }
        // Logging is switched off for uploads, replacing the level set at the start. Types 6, 0
        // and any other unlisted value throw "invalid type".
        7 -> {
            LogInterceptor.level = HttpLoggingInterceptor.Level.NONE
            // 发送文件请求
            service.upload(
                request.path,
                request.head,
                request.params,
                request.files
            )
        }
        else -> throw Throwable("invalid type")
    }

}

/**
 * The null-body check runs outside runCatching, so that case is thrown rather than returned as a
 * failure. body.string() reads the body once.
 */
inline fun <reified T> Response<ResponseBody>.asResponse(): Result<T> {
    val body = this.body() ?: throw Throwable("request body is null")
    return runCatching {
        if (T::class.java.name == String::class.java.name) {
            body.string() as T
        } else {
            HttpManager.gson.fromJson<T>(
                body.string(),
                object : TypeToken<T>() {}.type
            )
        }
    }

}
