package x

import com.google.gson.Gson
import com.google.gson.TypeAdapter

/**
 * The adapter lookup that the generated toJson code of the analytics models calls for a field:
 * Gson's adapter for the value's runtime class, or for the declared class when the value is null.
 */
object TypeAdapterLookup {
    @Suppress("UNCHECKED_CAST")
    fun <T> adapterFor(gson: Gson, type: Class<T>, value: T?): TypeAdapter<T> =
        gson.getAdapter((value?.javaClass ?: type) as Class<T>)

    fun <T> isValidPerfMetric(gson: Gson, type: Class<T>, value: T?): TypeAdapter<T> = adapterFor(gson, type, value)
}
