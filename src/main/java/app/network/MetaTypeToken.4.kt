/*
 * Subclass capturing ResultGetSearch as a full generic type for Gson.
 */
package app.network

import com.google.gson.reflect.TypeToken

class MetaTypeToken: TypeToken<ResultGetSearch>()
