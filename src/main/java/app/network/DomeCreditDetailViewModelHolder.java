/*
 * Pairs a static DomeCreditDetailViewModel field with a string holding that class's fully
 * qualified name.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome.DomeCreditDetailViewModel;

public final class DomeCreditDetailViewModelHolder {
    static DomeCreditDetailViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.common.credit.presentation.detail.dome.DomeCreditDetailViewModel";
}
