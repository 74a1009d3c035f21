package app.network

/**
 * Fixes the TypeToken type argument to CreditTransactionList for this subclass.
 */
class ApiCallLambdaToken2 : TypeToken<CreditTransactionList>()
