/*
 * TypeToken subclass carrying ApiResponse, which Gson reads from the superclass signature.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResponseCollectorFailureTypeToken : TypeToken<ApiResponse>()
