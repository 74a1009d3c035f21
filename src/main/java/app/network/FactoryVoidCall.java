/*
 * VoidMethod that looks up the void method from its VoidMethod.Builder each time it executes and
 * forwards the client and the task source to it.
 */
package app.network;

final class FactoryVoidCall extends VoidMethod {
    final VoidMethod.Builder holder;

    FactoryVoidCall(VoidMethod.Builder holder, Feature[] featureArr, boolean z, int i) {
        super(featureArr, z, i);
        this.holder = holder;
    }

    @Override
    protected final void doExecute(Api.AnyClient client, TaskSource taskSource) {
        VoidMethod.Builder.getVoidMethod(this.holder).execute(client, taskSource);
    }
}
