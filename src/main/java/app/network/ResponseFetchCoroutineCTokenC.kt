/*
 * Declares a named TypeToken subclass fixed to FaqResponse as its type.
 */
package app.network

class ResponseFetchCoroutineCTokenC : TypeToken<FaqResponse>()
