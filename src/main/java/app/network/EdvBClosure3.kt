/*
 * Subclasses TypeToken so the ApiResponse type argument is kept in the generic superclass.
 */
package app.network

class EdvBClosure3 : TypeToken<ApiResponse>() {}
