/*
 * Subclasses TypeToken so the GoodsResponse type argument is kept at runtime.
 */
package app.network

internal class ConnectionStateEmitterToken2 : TypeToken<GoodsResponse>()
