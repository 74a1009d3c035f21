/*
 * SilentTask is a script function named "silent" that returns itself when called.
 */
package app.network;

import java.util.List;
import java.util.Objects;

final class SilentTask extends BaseFunction
{
    SilentTask(final ScriptRuntime runtime, final String s) {
        super("silent");
        // Fails at construction if no runtime is given, even though the runtime is not stored.
        Objects.requireNonNull(runtime);
    }
    
    @Override
    public final ScriptValue call(final ScriptScope scope, final List list) {
        // Ignores scope and arguments and returns this function as the call result.
        return this;
    }
}
