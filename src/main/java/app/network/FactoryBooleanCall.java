/*
 * BooleanMethod that fetches the boolean method from its MethodRegistry.Builder on every execution
 * and passes along the client and the task source.
 */
package app.network;

final class FactoryBooleanCall extends BooleanMethod {
    final MethodRegistry.Builder holder;

    FactoryBooleanCall(MethodRegistry.Builder holder, MethodOptions.Builder builder) {
        super(builder);
        this.holder = holder;
    }

    @Override
    protected final void doExecute(Api.AnyClient client, TaskSource<Boolean> taskSource) {
        MethodRegistry.Builder.getBooleanMethod(this.holder).execute(client, taskSource);
    }
}
