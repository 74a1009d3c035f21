/*
 * Subclasses TypeToken with ApiResponse2, capturing that type as a runtime Type.
 */
package app.network

public class CoGBClosure : TypeToken<ApiResponse2>()
