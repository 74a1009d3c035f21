/*
 * Gson TypeToken capturing StoreWrapper, the type getStoreInfo returns.
 */
package app.network

import com.google.gson.reflect.TypeToken

class CnVCClosure : TypeToken<StoreWrapper>()
