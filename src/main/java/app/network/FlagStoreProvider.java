/*
 * Creates its FlagStore3 on the first create call, through the shared observer registry. It then
 * swaps its value for FlagStore3.DEFAULT_VALUE as a marker, so every later call returns that same
 * store whatever context is passed.
 */
package app.network;

final class FlagStoreProvider implements FlagStoreFactory {
    private volatile ContextualValue value;
    private FlagStore3 flagStore;

    @Override
    public final FlagStore3 create(PhenotypeContext context, String version) {
        bwm.onTransact(true);
        ContextualValue value = this.value;
        if (value != FlagStore3.DEFAULT_VALUE) {
            flagStore = FlagStore3.observerRegistry().getStore(context, value, "").getFlagStore(context, "");
            this.value = FlagStore3.DEFAULT_VALUE;
        }
        return this.flagStore;
    }

    FlagStoreProvider(ContextualValue value, byte[] bytes) {
        this.value = value;
    }
}
