/*
 * This TypeToken subclass captures ApiResponse as a runtime type for parsing responses.
 */
package app.network

class DRgAClosure5 : TypeToken<ApiResponse>()
