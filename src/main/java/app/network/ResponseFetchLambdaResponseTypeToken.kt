/*
 * TypeToken subclass capturing MaxCountState as a Type for Gson deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ResponseFetchLambdaResponseTypeToken : TypeToken<MaxCountState>()
