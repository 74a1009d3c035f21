/*
 * Pairs a static SomeCreditDetailViewModel field with a string holding that class's fully
 * qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailViewModel;

public final class SomeCreditDetailViewModelRef {
    static SomeCreditDetailViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.common.credit.presentation.detail.some.SomeCreditDetailViewModel";
}
