/*
 * Named TypeToken subclass that fixes its type argument to ApiResponse.
 */
package app.network

class TopInfoFirstState : TypeToken<ApiResponse>()
