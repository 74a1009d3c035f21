package app.network

import app.network.AttributesHolder.ProductAttributes.MaterialInfo

/**
 * Subclasses TypeToken with the type argument fixed to MaterialInfo.
 */
class ItemTypeTokenB : TypeToken<MaterialInfo>()
