/*
 * Its getType reports ApiResponseImpl2, the target type handed to Gson.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CoYDClosure5 : TypeToken<ApiResponseImpl2>()
