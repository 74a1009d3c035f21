/*
 * UnaryMethod that passes its options, features and flags to the superclass. On execution it
 * fetches the unary method from its MethodRegistry.Builder and runs it with the client and the
 * task source.
 */
package app.network;

final class FactoryCall extends UnaryMethod {
    final MethodRegistry.Builder holder;

    /**
     * The features, the flag and the int go to UnaryMethod unchanged. Only the builder is kept
     * here.
     */
    FactoryCall(
            MethodRegistry.Builder holder,
            MethodOptions options,
            Feature[] featureArr,
            boolean z,
            int i
    ) {
        super(options, featureArr, z, i);
        this.holder = holder;
    }


    @Override
    protected final void doExecute(Api.AnyClient client, TaskSource<Void> taskSource) {
        MethodRegistry.Builder.getUnaryMethod(this.holder).execute(client, taskSource);
    }
}
