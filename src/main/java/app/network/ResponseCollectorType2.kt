/*
 * An empty TypeToken subclass whose type argument is fixed to CountryList.
 */
package app.network

class ResponseCollectorType2 : TypeToken<CountryList>()
