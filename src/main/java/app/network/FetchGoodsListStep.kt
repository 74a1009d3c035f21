/*
 * Captures CountChangeResponse as a runtime type token for generic JSON parsing.
 */
package app.network

class FetchGoodsListStep : TypeToken<CountChangeResponse>()
