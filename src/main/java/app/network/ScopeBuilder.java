/*
 * Builder handing ScopeMessage.DEFAULT_INSTANCE to GeneratedBuilder as its base message.
 */
package app.network;

public final class ScopeBuilder
        extends GeneratedBuilder {

    ScopeBuilder(byte b) {
        super(ScopeMessage.DEFAULT_INSTANCE);
    }
}
