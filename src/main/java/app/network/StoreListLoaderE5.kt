/*
 * Subclassing TypeToken keeps ApiResponse2 readable as a runtime type argument.
 */
package app.network

class StoreListLoaderE5: TypeToken<ApiResponse2>()
