/*
 * Declares a named TypeToken subclass fixed to Settings6 as its type.
 */
package app.network

class ResponseFetchCoroutineATokenD : TypeToken<Settings6>()
