/*
 * Subclasses TypeToken to carry the ApiResponse2 type, which is otherwise erased at runtime.
 */
package app.network

class PopupOutcomeType : TypeToken<ApiResponse2>()
