/*
 * Subclasses TypeToken with GoodsDetail as its type argument, adding no members.
 */
package app.network

class HomeFetchH3 : TypeToken<GoodsDetail>()
