package app.network

/** The answer of DealiciousApi.getTaxInvoice (a wholesaler's tax invoice for a date); its callers read only the meta. */
open class TaxInvoiceResponse : ApiResponse2()
