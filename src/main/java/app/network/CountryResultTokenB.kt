/*
 * Captures the generic type CountryResponse so Gson can deserialize it.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CountryResultTokenB : TypeToken<CountryResponse>()
