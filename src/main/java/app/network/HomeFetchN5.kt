/*
 * Another TypeToken subclass bound to ApiResponse2, with an empty class body.
 */
package app.network

class HomeFetchN5 : TypeToken<ApiResponse2>()
