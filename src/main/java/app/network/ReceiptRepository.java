/*
 * Declares receipt detail fetching as a Flow, synchronous getters for the selected, all, checked
 * and unchecked SelectableItem lists, and a saveSelection call that takes four such lists at once.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface ReceiptRepository
{
    public Flow<ResultWrapper<? extends ApiResponseImpl2>> fetchReceiptDetail();
    public List<SelectableItem> getSelectedItems();
    public Flow<ResultWrapper<? extends ApiResponse2>> saveSelection(List<SelectableItem> selected, List<SelectableItem> cached, List<SelectableItem> cache, List<SelectableItem> active);
    public List<SelectableItem> getAllItems();
    public List<SelectableItem> getCheckedItems();
    public List<SelectableItem> getUncheckedItems();
}
