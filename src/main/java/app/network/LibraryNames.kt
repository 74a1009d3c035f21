package app.network

import kotlinx.coroutines.launch

/*
 * Library classes that this package's files name without importing them, each under its own name,
 * and library members that the code calls under other names.
 */

// Gson
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

// javax.inject / Dagger
typealias Inject = javax.inject.Inject
typealias Provides = dagger.Provides
typealias Singleton = javax.inject.Singleton

// AndroidX annotations
typealias Keep = androidx.annotation.Keep
typealias Stable = androidx.compose.runtime.Stable

// Retrofit
typealias GET = retrofit2.http.GET
typealias PUT = retrofit2.http.PUT
typealias Body = retrofit2.http.Body
typealias Path = retrofit2.http.Path

// kotlinx.coroutines
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

/**
 * kotlinx.coroutines' launch as compiled code calls it (launch$default): scope, context, start,
 * block, and the mask of the arguments left to their defaults.
 */
object bMR {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asInterface(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: Any,
        defaults: Int,
    ): kotlinx.coroutines.Job = scope.launch(
        if (defaults and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if (defaults and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    )
}

// Retrofit's HttpException.response() and Response's raw() / errorBody(), under the member names
// the error handlers read them by.
val retrofit2.HttpException.RemoteActionCompatParcelizer: retrofit2.Response<*>? get() = response()
val retrofit2.Response<*>.rawResponse: okhttp3.Response get() = raw()
val retrofit2.Response<*>.asBinder: okhttp3.Response get() = raw()
val retrofit2.Response<*>.raw: okhttp3.Response get() = raw()
val retrofit2.Response<*>.errorBody: okhttp3.ResponseBody? get() = errorBody()
val retrofit2.Response<*>.read: okhttp3.ResponseBody? get() = errorBody()

// GravitySnapHelper (com.github.rubensousa:gravitysnaphelper)
typealias GravitySnapHelper = com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
