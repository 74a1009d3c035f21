/*
 * Calls TextFieldComponents.textFieldBlock with an empty argument array and four ids drawn from
 * RandomIdSource, and returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyContentAction implements Function0 {
    @Override
    public final Object invoke() {
        Object[] args = new Object[0];
        int k0 = RandomIdSource.nextId();
        int k1 = RandomIdSource.nextId();
        return (Unit) TextFieldComponents.textFieldBlock(
                args, -963405994, RandomIdSource.nextId(),
                k1, k0, 963405996, RandomIdSource.nextId()
        );
    }
}
