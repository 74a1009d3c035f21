package app.network

import com.google.gson.reflect.TypeToken as TypeHolder

/**
 * A second CountryResponse type token, with the same type argument as CountryResultTypeToken.
 */
class CountryResultTokenB : TypeHolder<CountryResponse>()
