package net.dravonix.ssmarket.core.ui.behavior;

public final class R {
    private R() {
    }
}
