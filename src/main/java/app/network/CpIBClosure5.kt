/*
 * Captures GlobalUserResponse as a Gson TypeToken for reflective deserialization.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CpIBClosure5 : TypeToken<GlobalUserResponse>()
