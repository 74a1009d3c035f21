/*
 * Subclasses TypeToken with BuildingStores as its type argument, giving that type a concrete
 * class.
 */
package app.network

class StoreListTypeToken : TypeToken<BuildingStores>()
