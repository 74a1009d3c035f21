/*
 * Gson type token for ApiResponse2; subclassing keeps the generic type readable.
 */
package app.network

import com.google.gson.reflect.TypeToken

class MembershipErrorType : TypeToken<ApiResponse2>()
