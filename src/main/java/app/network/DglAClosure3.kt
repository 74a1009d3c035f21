/*
 * Fixes TypeToken's type argument to ApiResponse2 in a concrete subclass signature.
 */
package app.network

class DglAClosure3 : TypeToken<ApiResponse2>()
