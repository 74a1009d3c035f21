/*
 * Subclasses TypeToken so the GoodsHolder type argument is kept at runtime.
 */
package app.network

internal class ResponseMetaToken : TypeToken<GoodsHolder>()
