/*
 * Callback base whose final overrides all do nothing. Only asInterface is left overridable, and it
 * throws NullPointerException unless a subclass replaces it.
 */
package app.network;

import app.network.aOR;
import app.network.aOT;
import app.network.aQF;

public class StubCallback2 extends aOT {
    @Override
    public void asInterface(aOR callback, aQF payload) {
        throw null;
    }

    @Override
    public final void onTransact(int count) {
    }

    @Override
    public final void onTransact(Object object) {
    }

    @Override
    public final void asBinder() {
    }

    @Override
    public final void asBinder(String message, Throwable cause) {
    }
}
