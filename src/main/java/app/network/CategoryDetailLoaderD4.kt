/*
 * Subclassing TypeToken keeps ApiResponse2 readable as a runtime type argument.
 */
package app.network

class CategoryDetailLoaderD4: TypeToken<ApiResponse2>()
