/*
 * Runnable that captures a ServiceManager and a SignInResult and, when run, passes them to
 * ServiceManager.deliverResult. This lets delivery be scheduled anywhere a Runnable is accepted.
 */
package app.network;

final class TaskRunnable implements Runnable {

    final ServiceManager manager;
    final SignInResult result;

    TaskRunnable(ServiceManager serviceManager, SignInResult signInResult) {
        this.manager = serviceManager;
        this.result = signInResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceManager.deliverResult(this.manager, this.result);
    }
}
