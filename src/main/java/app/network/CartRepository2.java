/*
 * Declares suspending cart storage over BannerItem2 lists: fetching, saving and loading items,
 * removing one by id, clearing, checking all items on or off, counting, and reading the checked,
 * unchecked, selected or failed subsets. Each method takes a Kotlin Continuation and returns
 * Object, following the suspending-call convention in which the result is delivered through the
 * continuation or returned at once.
 */
package app.network;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CartRepository2
{
    public Object fetchCartItems(Continuation<? super List<BannerItem2>> cont);
    public Object fetchSelectedItems(Continuation<? super List<BannerItem2>> cont);
    public Object saveCartItems(List<BannerItem2> items, Continuation<? super Unit> cont);
    public Object loadCartItems(Continuation<? super List<BannerItem2>> cont);
    /**
     * The id is a primitive long, so a null id cannot be passed.
     */
    public Object removeItem(long id, Continuation<? super Unit> cont);
    public Object loadAllItems(Continuation<? super List<BannerItem2>> cont);
    public Object isCartEmpty(Continuation<? super Boolean> cont);
    public Object fetchFailedItems(Continuation<? super List<BannerItem2>> cont);
    public Object countItems(Continuation<? super Long> cont);
    public Object fetchItems(Continuation<? super List<BannerItem2>> cont);
    public Object clearCart(Continuation<? super Unit> cont);
    public Object setAllChecked(boolean checked, Continuation<? super Unit> cont);
    public Object fetchCheckedItems(Continuation<? super List<BannerItem2>> cont);
    public Object fetchUncheckedItems(Continuation<? super List<BannerItem2>> cont);
}
