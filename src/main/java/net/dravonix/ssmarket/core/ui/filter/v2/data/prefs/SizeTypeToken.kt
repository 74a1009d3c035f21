package net.dravonix.ssmarket.core.ui.filter.v2.data.prefs

import com.google.gson.reflect.TypeToken
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo

/**
 * A helper class that enables proper deserialization of size filter information
 * through GsonHelper.
 *
 * This class extends TypeToken to provide type information for generic types that would
 * otherwise lose their type parameters due to Java's type erasure. This is required when
 * deserializing complex object structures with Gson from a JSON string into the original
 * ResultFilterInfo.Content.Size class.
 */
class SizeTypeToken : TypeToken<ResultFilterInfo.Content.Size>()
