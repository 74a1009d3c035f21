/*
 * Empty subclass that fixes the TypeToken type argument to ApiResponse2.
 */
package app.network

class DgdAClosure5 : TypeToken<ApiResponse2>()
