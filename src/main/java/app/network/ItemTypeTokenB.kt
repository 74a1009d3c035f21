package app.network

import app.network.AttributesHolder.ProductAttributes.MaterialInfo

/**
 * Subclasses TypeAdapterLookup with the type argument fixed to MaterialInfo.
 */
class ItemTypeTokenB : TypeAdapterLookup<MaterialInfo>()
