/*
 * Subclasses TypeToken so the ApiResponse2 type stays available at runtime.
 */
package app.network

class PopupResultType : TypeToken<ApiResponse2>()
