/*
 * Holds ApiResponse2 as a runtime Type through a TypeToken subclass.
 */
package app.network

public class CoICClosure4 : TypeToken<ApiResponse2>()
