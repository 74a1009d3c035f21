/*
 * Runnable that only calls setEnabled(true) on the AutocompleteViewModel given to its constructor.
 */
package app.network;

final class DelayedEnableRunnable implements Runnable {

    private final AutocompleteViewModel viewModel;

    DelayedEnableRunnable(AutocompleteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        this.viewModel.setEnabled(true);
    }
}
