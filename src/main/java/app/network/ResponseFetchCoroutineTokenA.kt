/*
 * Declares a named TypeToken subclass fixed to GoodsDetail as its type.
 */
package app.network

class ResponseFetchCoroutineTokenA : TypeToken<GoodsDetail>()
