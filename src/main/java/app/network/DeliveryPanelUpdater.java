/*
 * Holds every argument of one DeliveryPanel call so Compose can recompose that panel later.
 * DeliveryPanelKt registers an instance through updateScope after endRestartGroup, and when the
 * scope is invalidated, invoke passes the stored values with the current composer to
 * restartDeliveryPanel.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeliveryPanelUpdater implements Function2 {
    private double price;
    private double discount;
    private double shipping;
    private double tax;
    private double total;
    private double fee;
    private double weight;
    private double margin;
    /**
     * These may be the remembered default lambdas rather than the caller's own, since
     * DeliveryPanel stores its resolved callbacks here.
     */
    private Function0 onCheckout;
    private Function0 onRemove;
    /**
     * The caller's original $changed and $default, not the dirty mask computed inside
     * DeliveryPanel.
     */
    private int changed;
    private int defaults;

    public DeliveryPanelUpdater(double price, double discount, double shipping, double tax, double total, double fee,
            double weight, double margin, Function0 onCheckout, Function0 onRemove, int changed, int defaults) {
        this.price = price;
        this.discount = discount;
        this.shipping = shipping;
        this.tax = tax;
        this.total = total;
        this.fee = fee;
        this.weight = weight;
        this.margin = margin;
        this.onCheckout = onCheckout;
        this.onRemove = onRemove;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        double price = this.price;
        double discount = this.discount;
        double shipping = this.shipping;
        double tax = this.tax;
        double total = this.total;
        double fee = this.fee;
        double weight = this.weight;
        double margin = this.margin;
        Function0 onCheckout = this.onCheckout;
        Function0 onRemove = this.onRemove;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Only the stored changed value reaches restartDeliveryPanel, which sets the force bit
        // itself.
        Integer changedValue = (Integer) changedArg;
        return DeliveryPanelKt.restartDeliveryPanel(price, discount, shipping, tax, total, fee, weight, margin,
                onCheckout, onRemove, changed, defaults, composer);
    }
}
