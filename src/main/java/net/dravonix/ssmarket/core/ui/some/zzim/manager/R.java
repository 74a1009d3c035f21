package net.dravonix.ssmarket.core.ui.some.zzim.manager;

public final class R {
    private R() {
    }
}
