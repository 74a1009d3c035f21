/*
 * Local store of product attributes. Seven getters expose attribute lists and details as Flows,
 * and saveAttributes writes a whole ProductAttributes. saveAttributes has the Java shape of a
 * Kotlin suspend function: it takes a Continuation and returns either the result or the suspension
 * marker.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface QueryStore {
    Flow<List<AttributesHolder.ProductAttributes.SizeGroup>> getSizeGroups();

    Flow<ClothesLengthInfo> getClothesLengthInfo();

    Flow<List<AttributesHolder.ProductAttributes.MadeInCountry>> getMadeInCountries();

    Flow<List<AttributesHolder.ProductAttributes.PatternItem>> getPatternItems();

    Flow<List<AttributesHolder.ProductAttributes.StyleGroup>> getStyleGroups();

    Object saveAttributes(AttributesHolder.ProductAttributes attributes, Continuation<? super Unit> continuation);

    Flow<List<AttributesHolder.ProductAttributes.MaterialGroup>> getMaterialGroups();

    Flow<AttributesHolder.ProductAttributes.MaterialInfo> getMaterialInfo();
}
