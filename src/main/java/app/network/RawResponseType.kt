/*
 * Gson TypeToken capturing CertificationEffect, the type getRetailInfo returns.
 */
package app.network

import com.google.gson.reflect.TypeToken

class RawResponseType : TypeToken<CertificationEffect>()
