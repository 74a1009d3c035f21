/*
 * Gson TypeToken capturing StoreListResponse, the type getStoreList returns.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CnVEClosure3 : TypeToken<StoreListResponse>()
