/*
 * Subclasses TypeToken so the MoveGoodsData type argument is kept at runtime.
 */
package app.network

internal class ApiResultCollectorToken3 : TypeToken<MoveGoodsData>()
