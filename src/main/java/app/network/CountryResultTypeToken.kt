package app.network

/**
 * This is a type token that keeps CountryResponse as a runtime generic type for parsing.
 */
class CountryResultTypeToken : TypeHolder<CountryResponse>()
