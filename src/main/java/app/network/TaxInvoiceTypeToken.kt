package app.network

import com.google.gson.reflect.TypeToken

/**
 * Gson type token that keeps TaxInvoiceResponse as its runtime generic type.
 */
class TaxInvoiceTypeToken : TypeToken<TaxInvoiceResponse>()
