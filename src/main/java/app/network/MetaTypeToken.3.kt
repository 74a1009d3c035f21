/*
 * Subclass that fixes TypeToken's type argument to ApiResponse2.
 */
package app.network

class MetaTypeToken : TypeToken<ApiResponse2>()
