package app.network

import com.google.gson.Gson
import java.io.StringReader
import java.lang.reflect.Type
import java.util.Objects

object JsonHelper {

    @JvmField
    val plainLazy: Lazy<Gson> = lazy { buildPlainGson() }

    private fun buildPlainGson(): Gson = DecodeRequest().build()

    private val defaultsLazy: Lazy<Gson> = lazy { buildDefaultsGson() }

    private fun buildDefaultsGson(): Gson {
        val builder = DecodeRequest()
        builder.policy = Objects.requireNonNull(DecodeDefaults.DEFAULT)
        return builder.build()
    }

    private val nullsLazy: Lazy<Gson> = lazy { buildNullsGson() }

    private fun buildNullsGson(): Gson {
        val builder = DecodeRequest()
        builder.includeNulls = true
        return builder.build()
    }

    private val fullLazy: Lazy<Gson> = lazy { buildFullGson() }

    private fun buildFullGson(): Gson {
        val builder = DecodeRequest()
        builder.includeNulls = true
        builder.policy = Objects.requireNonNull(DecodeDefaults.DEFAULT)
        return builder.build()
    }

    @JvmStatic
    val plainGson: Gson
        get() = plainLazy.value

    @JvmStatic
    val nullsGson: Gson
        get() = nullsLazy.value

    @JvmStatic
    val fullGson: Gson
        get() = fullLazy.value

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(element: JsonElement?, type: Type): T? {
        val gson = plainGson
        val token = TypeAdapterLookup.get(type)
        if (element == null) return null
        val reader = JsonReaderAdapter(element)
        return gson.asInterface(reader, token) as T?
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> fromJsonString(json: String?, type: Type): T? {
        val gson = plainGson
        val token = TypeAdapterLookup.get(type)
        if (json == null) return null
        val reader = StringReader(json)
        return gson.RemoteActionCompatParcelizer(reader, token) as T?
    }
}
