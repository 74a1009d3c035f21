package x

import com.google.gson.Gson
import com.google.gson.internal.Excluder

private val requireExposeField = Excluder::class.java.getDeclaredField("requireExpose").apply { isAccessible = true }

/**
 * True when this Gson was built with excludeFieldsWithoutExposeAnnotation(): the generated
 * toJson/fromJson code of the analytics models then skips each of their fields (none has @Expose).
 */
val Gson.requireExpose: Boolean
    get() = requireExposeField.getBoolean(excluder())
