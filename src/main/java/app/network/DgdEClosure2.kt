/*
 * Empty subclass that fixes the TypeToken type argument to ApiResponse2.
 */
package app.network

class DgdEClosure2 : TypeToken<ApiResponse2>()
