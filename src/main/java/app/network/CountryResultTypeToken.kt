package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

/**
 * This is a type token that keeps CountryResponse as a runtime generic type for parsing.
 */
class CountryResultTypeToken : TypeHolder<CountryResponse>()
