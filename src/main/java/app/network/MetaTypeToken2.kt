/*
 * Subclass capturing StoreItemList2 as a full generic type for Gson.
 */
package app.network

import com.google.gson.reflect.TypeToken

class MetaTypeToken2: TypeToken<StoreItemList2>()
