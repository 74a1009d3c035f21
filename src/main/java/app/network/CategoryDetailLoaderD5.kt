/*
 * Subclassing TypeToken keeps ClothesWeatherContent readable as a runtime type argument.
 */
package app.network

class CategoryDetailLoaderD5: TypeToken<ClothesWeatherContent>()
