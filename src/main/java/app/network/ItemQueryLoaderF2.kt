/*
 * Subclassing TypeToken keeps ApiResponse2 readable as a runtime type argument.
 */
package app.network

class ItemQueryLoaderF2: TypeToken<ApiResponse2>()
