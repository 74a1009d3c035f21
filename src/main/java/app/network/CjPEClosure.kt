/*
 * Gson type token carrying ApiResponse2 as its captured type argument.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CjPEClosure : TypeToken<ApiResponse2>()
