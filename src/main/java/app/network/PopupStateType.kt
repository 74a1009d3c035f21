/*
 * Subclasses TypeToken to carry the ApiResponse2 type, which generics otherwise erase.
 */
package app.network

class PopupStateType : TypeToken<ApiResponse2>()
