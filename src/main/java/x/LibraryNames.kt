package x

/*
 * Library classes that the code names under other names in package x. Each name hands on to the
 * real class (see app.network.LibraryNames for the app.network ones).
 */

// kotlinx.coroutines
typealias bvh<T> = kotlinx.coroutines.flow.Flow<T>
typealias bvl<T> = kotlinx.coroutines.flow.FlowCollector<T>

// Gson
typealias bhd<T> = com.google.gson.reflect.TypeToken<T>
typealias bfS = com.google.gson.JsonArray

/** Gson's JsonParser under its renamed name; RemoteActionCompatParcelizer is parseReader. */
object bga {
    @JvmStatic
    fun RemoteActionCompatParcelizer(reader: java.io.Reader): com.google.gson.JsonElement =
        com.google.gson.JsonParser.parseReader(reader)
}
