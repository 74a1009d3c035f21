/*
 * Captures UserInfoResponse as a Gson TypeToken for reflective parsing.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CpIEClosure4 : TypeToken<UserInfoResponse>()
