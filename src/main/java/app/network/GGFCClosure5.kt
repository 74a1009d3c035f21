/*
 * Subclass of TypeToken whose type argument is fixed to ApiResponse2.
 */
package app.network

class GGFCClosure5 : TypeToken<ApiResponse2>()
