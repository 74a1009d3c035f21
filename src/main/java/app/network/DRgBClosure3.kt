/*
 * This TypeToken subclass holds ApiResponse as a type object for JSON deserialization.
 */
package app.network

class DRgBClosure3 : TypeToken<ApiResponse>()
