/*
 * Subclassing TypeToken keeps IntroState's generic type readable by Gson at runtime.
 */
package app.network

import com.google.gson.reflect.TypeToken

class ECwDClosure4 : TypeToken<IntroState>()
