package x

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

// Gson classes under the names the analytics models import them by (DEPENDENCIES.md section 4).
typealias baJ = JsonObject
typealias baL = JsonElement
typealias baP = JsonSerializationContext
typealias baQ<T> = JsonSerializer<T>

/** JsonNull's one instance. */
object baM {
    val isValidPerfMetric: JsonNull = JsonNull.INSTANCE
}

typealias ActionPayload = JsonObject
