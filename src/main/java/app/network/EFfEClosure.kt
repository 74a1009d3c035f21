package app.network

/**
 * Type token for GoodsList.
 */
class EFfEClosure : TypeAdapterLookup<GoodsList>()
