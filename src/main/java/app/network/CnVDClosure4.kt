/*
 * Gson TypeToken capturing StoreStatusResponse, the type verifyOperation returns.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CnVDClosure4 : TypeToken<StoreStatusResponse>()
