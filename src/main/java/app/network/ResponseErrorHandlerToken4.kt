package app.network

/**
 * Fixes the TypeToken type argument to CreditTransactionList for this subclass.
 */
class ResponseErrorHandlerToken4 : TypeToken<CreditTransactionList>()
