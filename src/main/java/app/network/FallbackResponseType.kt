/*
 * Subclasses TypeToken so that ApiResponse2 is available as a runtime Type.
 */
package app.network

public class FallbackResponseType : TypeToken<ApiResponse2>()
