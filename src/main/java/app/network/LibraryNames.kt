package app.network

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/*
 * Library classes that the code names under other names. Each name hands on to the real class;
 * annotation arguments are passed as the real annotation's own (value = , encoded = ).
 */

// Gson
typealias bAp = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.SerializedName
typealias JsonKey = com.google.gson.annotations.SerializedName
typealias FieldName = com.google.gson.annotations.SerializedName
typealias JsonName = com.google.gson.annotations.SerializedName
typealias ApiField = com.google.gson.annotations.SerializedName
typealias WireName = com.google.gson.annotations.SerializedName
typealias SerializedField = com.google.gson.annotations.SerializedName
typealias SerialField = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias JsonFieldName = com.google.gson.annotations.SerializedName
typealias ApiName = com.google.gson.annotations.SerializedName
typealias bbb = com.google.gson.annotations.SerializedName
typealias bAo = com.google.gson.annotations.SerializedName
typealias bAq = com.google.gson.annotations.SerializedName
typealias ResponseField = com.google.gson.annotations.SerializedName
typealias SerialValue = com.google.gson.annotations.SerializedName
typealias bBd<T> = com.google.gson.reflect.TypeToken<T>
typealias TypeAdapterLookup<T> = com.google.gson.reflect.TypeToken<T>
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
typealias EnumValue = com.google.gson.annotations.SerializedName
typealias StringCode = com.google.gson.annotations.SerializedName

// javax.inject / Dagger
typealias Inject = javax.inject.Inject
typealias bMe = javax.inject.Inject
typealias Injected = javax.inject.Inject
typealias InjectConstructor = javax.inject.Inject
typealias axl = javax.inject.Inject
typealias Provides = dagger.Provides
typealias bMl = dagger.Provides
typealias blP = javax.inject.Inject
typealias Injectable = javax.inject.Inject
typealias Singleton = javax.inject.Singleton

// AndroidX annotations
typealias Keep = androidx.annotation.Keep
typealias Stable = androidx.compose.runtime.Stable

// Retrofit
typealias hoM = retrofit2.http.GET
typealias Endpoint = retrofit2.http.GET
typealias hoS = retrofit2.http.POST
typealias hoT = retrofit2.http.PUT
typealias hoW = retrofit2.http.PATCH
typealias hoJ = retrofit2.http.DELETE
typealias ApiRouteAlt = retrofit2.http.DELETE
typealias hoF = retrofit2.http.Body
typealias hoU = retrofit2.http.Part
typealias hoX = retrofit2.http.Path
typealias PathParam = retrofit2.http.Path
typealias hoV = retrofit2.http.Query
typealias QueryParam = retrofit2.http.Query
typealias hoQ = retrofit2.http.Multipart
typealias MultipartForm = retrofit2.http.Multipart
typealias EndpointPath = retrofit2.http.POST
typealias RequestPath = retrofit2.http.POST
typealias PartName = retrofit2.http.Part
typealias JsonBody = retrofit2.http.Body
typealias GET = retrofit2.http.GET
typealias Get = retrofit2.http.GET
typealias ApiPath = retrofit2.http.GET
typealias ApiRoute = retrofit2.http.GET
typealias GetPath = retrofit2.http.GET
typealias HttpGet = retrofit2.http.GET
typealias ReadEndpoint = retrofit2.http.GET
typealias ItemEndpoint = retrofit2.http.GET
typealias Post = retrofit2.http.POST
typealias WriteEndpoint = retrofit2.http.POST
typealias PUT = retrofit2.http.PUT
typealias HttpPut = retrofit2.http.PUT
typealias Body = retrofit2.http.Body
typealias BodyParam = retrofit2.http.Body
typealias BodyArg = retrofit2.http.Body
typealias Path = retrofit2.http.Path
typealias PathArg = retrofit2.http.Path
typealias QueryArg = retrofit2.http.Query

// kotlinx.coroutines
typealias bNx = kotlinx.coroutines.CoroutineScope
typealias bPF<T> = kotlinx.coroutines.flow.Flow<T>
typealias DataStream<T> = kotlinx.coroutines.flow.Flow<T>
typealias DataFlow<T> = kotlinx.coroutines.flow.Flow<T>
typealias ResultFlow<T> = kotlinx.coroutines.flow.Flow<T>
typealias ResponseFlow<T> = kotlinx.coroutines.flow.Flow<T>
typealias ApiStream<T> = kotlinx.coroutines.flow.Flow<T>
typealias ResultStream<T> = kotlinx.coroutines.flow.Flow<T>
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
typealias bPG<T> = kotlinx.coroutines.flow.FlowCollector<T>
typealias bQn<T> = kotlinx.coroutines.flow.StateFlow<T>
typealias bQd<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
typealias bPX<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
typealias EventFlow<T> = kotlinx.coroutines.flow.SharedFlow<T>

/** kotlinx.coroutines.flow's flow { } builder. */
object bPH {
    @JvmStatic
    fun <T> asInterface(block: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit): kotlinx.coroutines.flow.Flow<T> =
        kotlinx.coroutines.flow.flow(block)
}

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

// kotlinx.collections.immutable
typealias ItemList3<T> = kotlinx.collections.immutable.ImmutableList<T>
typealias bMw<T> = kotlinx.collections.immutable.ImmutableList<T>

/** kotlinx.collections.immutable's persistentListOf, under the name the UI states use. */
fun <T> itemListOf(vararg items: T): ItemList3<T> = kotlinx.collections.immutable.persistentListOf(*items)

/** kotlinx.collections.immutable's toImmutableList, under the name the UI models use. */
fun <T> Iterable<T>.toItemList3(): ItemList3<T> = toImmutableList()

/** The same, under the name the list states use. */
fun <T> Iterable<T>.toItemList(): ItemList3<T> = toImmutableList()

// Jsoup
typealias HtmlDocument = org.jsoup.nodes.Document
typealias ParsedDocument = org.jsoup.nodes.Document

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
