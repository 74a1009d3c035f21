/*
 * Fixes TypeToken's argument to MaterialGroup; DecodingCollector passes its type to fromJson.
 */
package app.network

import app.network.AttributesHolder.ProductAttributes.MaterialGroup

class ItemTypeToken2 : TypeToken<MaterialGroup>()
