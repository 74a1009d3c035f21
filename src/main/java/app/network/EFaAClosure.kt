/*
 * Named subclass that fixes TypeToken's type argument to ApiResponse2.
 */
package app.network

class EFaAClosure : TypeToken<ApiResponse2>()
