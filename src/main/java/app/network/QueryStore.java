package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Gives each group of product attributes as an observable flow. Saving runs as a suspending call.
 */
public interface QueryStore {
    DataFlow<List<AttributesHolder.ProductAttributes.SizeGroup>> getSizeGroups();

    DataFlow<ClothesLengthInfo> getClothesLengthInfo();

    DataFlow<List<AttributesHolder.ProductAttributes.MadeInCountry>> getMadeInCountries();

    DataFlow<List<AttributesHolder.ProductAttributes.PatternItem>> getPatternItems();

    DataFlow<List<AttributesHolder.ProductAttributes.StyleGroup>> getStyleGroups();

    /**
     * A suspending save. It finishes with Unit once the attributes are stored.
     */
    Object saveAttributes(AttributesHolder.ProductAttributes attributes, Continuation<? super Unit> continuation);

    DataFlow<List<AttributesHolder.ProductAttributes.MaterialGroup>> getMaterialGroups();

    DataFlow<AttributesHolder.ProductAttributes.MaterialInfo> getMaterialInfo();
}
