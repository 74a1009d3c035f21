/*
 * Captures ResponseData as a Gson type through TypeToken subclassing.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResponseDataTypeToken : TypeToken<ResponseData>() {
}
