package app.network

/**
 * Type adapter lookup keyed on ContentHolder2.
 */
class IbanResult : TypeAdapterLookup<ContentHolder2>()
