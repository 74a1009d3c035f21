/*
 * Gson type token that captures the `ProductResponse` type for deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CksBClosure2 : TypeToken<ProductResponse>()
