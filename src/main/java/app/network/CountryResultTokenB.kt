package app.network

/**
 * A second CountryResponse type token, with the same type argument as CountryResultTypeToken.
 */
class CountryResultTokenB : TypeHolder<CountryResponse>()
