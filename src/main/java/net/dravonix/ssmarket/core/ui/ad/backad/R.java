package net.dravonix.ssmarket.core.ui.ad.backad;

public final class R {
    private R() {
    }
}
