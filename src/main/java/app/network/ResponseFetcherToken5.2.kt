/*
 * Subclasses TypeToken with StoreParcel as the fixed generic type argument.
 */
package app.network

class ResponseFetcherToken5 : TypeToken<StoreParcel>()
