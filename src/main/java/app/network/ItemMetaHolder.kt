/*
 * A TypeToken subclass whose type argument is fixed to ApiResponse2.
 */
package app.network

class ItemMetaHolder: TypeToken<ApiResponse2>()
