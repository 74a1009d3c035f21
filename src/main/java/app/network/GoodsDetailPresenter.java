/*
 * Presenter contract covering a loading query, message display, binding to a view model with an
 * action listener, and refresh.
 */
package app.network;

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel;

public interface GoodsDetailPresenter {
    boolean isLoading();

    void showMessage(String message);

    void bind(BaseViewModel viewModel, ItemActionListener listener);

    void refresh();
}
