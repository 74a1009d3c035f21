/*
 * Fetches the quick menu through an ApiCall source and keeps only successful results. It stores
 * the response in a holder that starts as null and is exposed through quickMenus. clearQuickMenu
 * sets the holder back to null.
 */
package net.dravonix.ssmarket.core.ui.quickmenu.network

import javax.inject.Inject
import net.dravonix.ssmarket.core.ui.quickmenu.response.QuickMenuResponse

import x.ApiCall
import x.ApiResult
import x.DerivedValue
import x.Flows
import x.MutableValue
import x.Source
import x.ValueFactory
import x.ValueSource

class RetrofitRepositoryQuickMenuImpl @Inject public constructor(
  internal val service: RetrofitServiceQuickMenu
) : RetrofitRepositoryQuickMenu {
  private val _quickMenus: MutableValue<QuickMenuResponse?> = ValueFactory.createMutable(null)

  public override val quickMenus: ValueSource<QuickMenuResponse?> = DerivedValue(_quickMenus, null)

  public override suspend fun getQuickMenu() {
    val call: Source<*> = ApiCall.read(RetrofitRepositoryQuickMenuImplGetQuickMenuInlinedCallApiDefaultClosure(false, null, this))
    val apiResult: Source<Any?> = GetQuickMenuFilter(call)
    // Null here means no Success came through, so the stored menu is left as it was.
    val success: ApiResult.Success<*>? = Flows.read(apiResult) as ApiResult.Success<*>?
    if (success == null) return
    // Null data is stored as null, which is the same state clearQuickMenu produces.
    val data: QuickMenuResponse? = success.data as QuickMenuResponse?
    // Retry until the new value is stored atomically.
    while (true) {
      val previous: Any? = _quickMenus.value
      if (_quickMenus.compareAndSet(previous, data)) return
    }
  }

  public override fun clearQuickMenu() {
    while (true) {
      val previous: Any? = _quickMenus.value
      if (_quickMenus.compareAndSet(previous, null)) return
    }
  }
}
