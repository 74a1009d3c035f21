package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Submits the captured option and calls the empty callback when the list is empty.
 */
public final class SelectorSubmitAction implements Function0 {

    private Function1 onSubmit;
    private ProductOptions.ColorOption option;
    private List items;
    private Function0 onEmpty;

    public SelectorSubmitAction(Function1 onSubmit, ProductOptions.ColorOption option, List items, Function0 onEmpty) {
        this.onSubmit = onSubmit;
        this.option = option;
        this.items = items;
        this.onEmpty = onEmpty;
    }

    /**
     * Passes the option to the submit callback, then calls the empty callback
     * if the captured list is empty.
     *
     * @return {@link Unit#INSTANCE}
     */
    @Override
    public final Object invoke() {
        Function1 onSubmit = this.onSubmit;
        ProductOptions.ColorOption option = this.option;
        List items = this.items;
        Function0 onEmpty = this.onEmpty;
        // Submit always runs before the empty check, even when the list is empty.
        onSubmit.invoke(option);
        // The list is the one captured at construction, so emptiness reflects that moment, not any
        // later change to a list held elsewhere.
        if (items.isEmpty()) {
            onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
