/*
 * Fixes TypeToken's argument to SizeGroup; GroupCollector passes its type to fromJson.
 */
package app.network

import app.network.AttributesHolder.ProductAttributes.SizeGroup

class GroupItemTypeToken : TypeToken<SizeGroup>()
