/*
 * Captures the full List<String> type so Gson can deserialize JSON into it.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
