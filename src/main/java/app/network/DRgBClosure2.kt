/*
 * This TypeToken subclass records the ApiResponse type so a parser can read it at runtime.
 */
package app.network

class DRgBClosure2 : TypeToken<ApiResponse>()
