/*
 * Anonymous-style TypeToken subclass that keeps PasswordResetRequest reified for Gson parsing.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CpIAClosure3 : TypeToken<PasswordResetRequest>()
