/*
 * Captures ApiResponse2 as well, the same type GOpBClosure3 captures.
 */
package app.network

class MetaResponseToken : TypeToken<ApiResponse2>()
