/*
 * Subclassing TypeToken keeps ApiResponse's generic type readable by Gson at runtime.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ECwDClosure2 : TypeToken<ApiResponse>()
