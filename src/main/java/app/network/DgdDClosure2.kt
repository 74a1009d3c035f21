package app.network

/**
 * Empty subclass binding the TypeToken type argument to AccountState.
 */
class DgdDClosure2 : TypeToken<AccountState>()
