package app.network;

import net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickViewModel;

public final class IdGalleryViewModelHolder {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.gallerypick.id.presentation.IdGalleryPickViewModel";

    static IdGalleryPickViewModel keepFieldType;
}
