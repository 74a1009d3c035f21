package app.network

/**
 * Empty subclass binding the TypeAdapterLookup type argument to AccountState.
 */
class DgdDClosure2 : TypeAdapterLookup<AccountState>()
