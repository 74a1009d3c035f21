package app.network

/**
 * Subclasses TypeAdapterLookup with the type argument fixed to MaterialInfo.
 */
class ItemTypeTokenB : TypeAdapterLookup<MaterialInfo>()
