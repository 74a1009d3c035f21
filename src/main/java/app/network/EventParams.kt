package app.network

import android.os.Bundle

/**
 * The key/value pairs that go with one analytics event ("event", "subEvent", ids ...), in the
 * order they were put.
 */
class EventParams : LinkedHashMap<String, Any?>() {
    /** The pairs as a Bundle, each value as its text. */
    fun toBundle(): Bundle = Bundle().also { bundle ->
        forEach { (key, value) -> bundle.putString(key, value?.toString()) }
    }
}
