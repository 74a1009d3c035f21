package app.network

/**
 * Fixes the element type read by DecodingCollector to MaterialGroup.
 */
class ItemTypeToken2 : TypeAdapterLookup<MaterialGroup>()
