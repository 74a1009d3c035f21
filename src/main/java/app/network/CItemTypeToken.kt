/*
 * Fixes TypeToken's argument to PatternItem; CItemsCollector passes its type to fromJson.
 */
package app.network

import app.network.AttributesHolder.ProductAttributes.PatternItem

class CItemTypeToken : TypeToken<PatternItem>()
