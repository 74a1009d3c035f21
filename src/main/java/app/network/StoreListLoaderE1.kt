/*
 * Subclassing TypeToken keeps ClothesContent readable as a runtime type argument.
 */
package app.network

class StoreListLoaderE1: TypeToken<ClothesContent>()
