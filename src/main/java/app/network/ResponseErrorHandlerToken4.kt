package app.network

/**
 * Fixes the bBd type argument to CreditTransactionList for this subclass.
 */
class ResponseErrorHandlerToken4 : bBd<CreditTransactionList>()
