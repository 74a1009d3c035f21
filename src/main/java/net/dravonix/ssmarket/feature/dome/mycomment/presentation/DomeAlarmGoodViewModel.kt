package net.dravonix.ssmarket.feature.dome.mycomment.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.DomeAlarmGoodRepository
import app.network.GoodsCommentPage
import app.network.InjectConstructor
import common.ObserverScope
import app.network.TypedValue2
import app.network.ValueFlow
import app.network.ValueSink
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * Implements ValueSink purely by delegation: every observe and set call goes straight to the
 * injected source, so this class holds none of that state itself.
 */
class DomeAlarmGoodViewModel @InjectConstructor constructor(handle: SavedStateHandle, repository: DomeAlarmGoodRepository, source: ValueSink) :
    BaseViewModel(
        handle
    ), ValueSink {
    @JvmField
    val mRepository: DomeAlarmGoodRepository = repository
    // ValueSink calls are forwarded to the injected source.
    private val mSource: ValueSink
    /**
     * Paging cursor for the comment list; starts at 1, so the first request is page 1 rather than
     * 0.
     */
    @JvmField
    var page: Int = 1

    /**
     * Starts as MORE, so the first load is treated as appending to the list rather than as a
     * refresh.
     */
    @JvmField
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Null is a valid posted value, since a failed load may still post a null page.
     */
    internal val goodsPage: MutableLiveData<GoodsCommentPage?> =
        MutableLiveData()

    /**
     * Carries the list position and item of an entry just marked read, so the screen can update
     * that single row.
     */
    internal val unreadResult: MutableLiveData<UnreadDataResult?> = MutableLiveData()

    /**
     * The delegate must be assigned here because the property is declared without an initializer.
     */
    init {
        this.mSource = source
    }

    override fun reset() {
        mSource.reset()
    }

    override fun observeMode(): ValueFlow<Int> {
        return mSource.observeMode()
    }

    override fun observeCount(): ValueFlow<Int> {
        return mSource.observeCount()
    }

    override fun observeTotal(): ValueFlow<Int> {
        return mSource.observeTotal()
    }

    override fun observeState(): ValueFlow<Int> {
        return mSource.observeState()
    }

    override fun observeFlag(flow: ObserverScope): ValueFlow<Boolean> {
        return mSource.observeFlag(flow)
    }

    override fun observeEnabled(flow: ObserverScope): ValueFlow<Boolean> {
        return mSource.observeEnabled(flow)
    }

    override fun observeIndex(flow: ObserverScope): ValueFlow<Int> {
        return mSource.observeIndex(flow)
    }

    override fun observeSize(): ValueFlow<Int> {
        return mSource.observeSize()
    }

    override fun observeError(): ValueFlow<Int> {
        return mSource.observeError()
    }

    override fun observeProgress(): ValueFlow<Int> {
        return mSource.observeProgress()
    }

    override fun observeOffset(): ValueFlow<Int> {
        return mSource.observeOffset()
    }

    override fun setCount(v: Int) {
        mSource.setCount(v)
    }

    override fun setTotal(v: Int) {
        mSource.setTotal(v)
    }

    override fun setIndex(v: Int) {
        mSource.setIndex(v)
    }

    override fun setSize(v: Int) {
        mSource.setSize(v)
    }

    override fun setOffset(v: Int) {
        mSource.setOffset(v)
    }

    override fun setProgress(v: Int) {
        mSource.setProgress(v)
    }

    override fun setMode(v: Int) {
        mSource.setMode(v)
    }

    override fun setError(v: Int) {
        mSource.setError(v)
    }

    override fun setState(v: Int) {
        mSource.setState(v)
    }

    override fun setLimit(v: Int) {
        mSource.setLimit(v)
    }

    override fun setPosition(v: Int) {
        mSource.setPosition(v)
    }

    override fun setWidth(v: Int) {
        mSource.setWidth(v)
    }

    override fun setHeight(v: Int) {
        mSource.setHeight(v)
    }

    override fun setColumn(v: Int) {
        mSource.setColumn(v)
    }

    override fun setRow(v: Int) {
        mSource.setRow(v)
    }

    override fun setLevel(v: Int) {
        mSource.setLevel(v)
    }

    override fun setStep(v: Int) {
        mSource.setStep(v)
    }

    override fun setDepth(v: Int) {
        mSource.setDepth(v)
    }

    override fun setWeight(v: Int) {
        mSource.setWeight(v)
    }

    override fun setFlagEnabled(v: Boolean) {
        mSource.setFlagEnabled(v)
    }

    override fun setFlag(v: Boolean) {
        mSource.setFlag(v)
    }

    override fun setTag(v: Int) {
        mSource.setTag(v)
    }

    override fun setGroup(v: Int) {
        mSource.setGroup(v)
    }

    override fun setKind(v: Int) {
        mSource.setKind(v)
    }

    override fun setRank(v: Int) {
        mSource.setRank(v)
    }

    override fun setScore(v: Int) {
        mSource.setScore(v)
    }

    /**
     * toString is overridden, so log output shows these labels instead of the class and property
     * names.
     */
    data class UnreadDataResult(val index: Int, val item: TypedValue2) {
        override fun toString(): String {
            return "ResultPutAlarmGoodsUnreadData(index=" + index + ", itemForRecycler=" + item + ")"
        }
    }
}
