/*
 * Empty subclass that fixes the TypeToken type argument to ApiResponse2.
 */
package app.network

class DgdAClosure3 : TypeToken<ApiResponse2>()
