package app.network

/**
 * Fixes the bBd type argument to CreditTransactionList for this subclass.
 */
class ApiCallLambdaToken2 : bBd<CreditTransactionList>()
