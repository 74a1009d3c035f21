/*
 * Subclass capturing ApiResponse2 as a full generic type for Gson.
 */
package app.network

import com.google.gson.reflect.TypeToken

class GyoEClosure: TypeToken<ApiResponse2>()
