/*
 * Gson TypeToken subclass capturing ApiResponse2 at its declaration site.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CpIJClosure2 : TypeToken<ApiResponse2>()
