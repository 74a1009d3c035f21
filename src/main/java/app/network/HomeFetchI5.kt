/*
 * Subclasses TypeToken with StoreInfo as its type argument, adding no members.
 */
package app.network

class HomeFetchI5 : TypeToken<StoreInfo>()
