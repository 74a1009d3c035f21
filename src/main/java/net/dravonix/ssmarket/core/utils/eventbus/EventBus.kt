package net.dravonix.ssmarket.core.utils.eventbus

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import java.util.Hashtable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object EventBus {

    private val scope = CoroutineScope(Dispatchers.Default + Job(null))

    private val flowTable =
        ConcurrentHashMap<String, MutableSharedFlow<Any>>()
    private val jobWithLifecycleList: ArrayList<JobWithLifecycle> = ArrayList()
    private val viewStateListenerTable = Hashtable<String, ViewStateListener>()


    /**
     * post 하고자 하는 이벤트
     *
     * @param key       post 하고자 하는 이벤트의 이름. 같은 이름으로 register한 곳에 전달됨
     * @param any   post 하고자 하는 이벤트 객체
     */
    fun sendEvent(key: String, any: Any) {
        scope.launch {
            flowTable[key]?.emit(any)
        }
    }

    fun sendEvent(key: String) {
        scope.launch {
            flowTable[key]?.emit(Unit)
        }
    }

    /**
     * register 하고자 하는 이벤트
     *
     * @param lifecycleOwner    해당 lifecycle owner에 job을 종속
     * @param key               register 하고자 하는 이벤트의 이름
     * @param onNext            이벤트를 받았을 때 처리할 onNext
     */
    fun register(key: String, lifecycleOwner: LifecycleOwner?, onNext: (data: Any) -> Unit) {
        register(key, lifecycleOwner?.lifecycle, onNext)
    }

    /** [register] with a typed handler: each event posted under [key] reaches [onNext] as [T]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> observe(key: String, lifecycleOwner: LifecycleOwner?, onNext: (T) -> Unit) =
        register(key, lifecycleOwner) { onNext(it as T) }

    /**
     * register 하고자 하는 이벤트
     *
     *
     * @param lifecycle 해당 lifecycle owner에 job을 종속
     * @param key       register 하고자 하는 이벤트의 이름
     * @param onNext    이벤트를 받았을 때 처리할 onNext
     */
    fun register(key: String, lifecycle: Lifecycle?, onNext: (data: Any) -> Unit) {
        synchronized(this) {
            if (!flowTable.containsKey(key)) {
                flowTable[key] = MutableSharedFlow()
            }
            val eventFlow = flowTable[key]
            val job = if (eventFlow == null) {
                null
            } else {
                lifecycle?.coroutineScope?.run {
                    launch {
                        eventFlow.collect {
                            onNext(it)
                        }
                    }
                }
            }

            job?.let {
                jobWithLifecycleList.add(JobWithLifecycle(key, lifecycle, it))
            }
        }
    }


    fun register(key: String, view: View?, onNext: (Any) -> Unit) {
        synchronized(this) {
            val viewKey =
                "$key${view?.hashCode() ?: 0}"

            if (viewStateListenerTable.containsKey(viewKey)) {
                return
            }

            if (!flowTable.containsKey(key)) {
                flowTable[key] = MutableSharedFlow()
            }
            val eventFlow = flowTable[key]

            val job = if (eventFlow == null || view == null) {
                null
            } else {
                val lifecycleOwner = view.findViewTreeLifecycleOwner()

                lifecycleOwner?.lifecycle?.coroutineScope?.let { coroutineScope ->
                    coroutineScope.launch {
                        eventFlow.collect { data ->
                            onNext(data)
                        }
                    }
                }
            }

            job ?: return

            val viewStateListener =
                ViewStateListener(key, job)
            viewStateListenerTable[viewKey] = viewStateListener
            view?.addOnAttachStateChangeListener(viewStateListener)

            jobWithLifecycleList.add(JobWithLifecycle(key, null, job))
        }
    }


    /**
     * view의 attach 상태가 변화할 때 리스너
     *
     * @property key    view와 연결짓기 위해 필요한 key값
     * @property job    view가 detach되었을 때 해당 job을 cancel
     */
    private class ViewStateListener(
        val key: String,
        val job: Job
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}

        override fun onViewDetachedFromWindow(view: View) {
            viewStateListenerTable.remove("$key${view.hashCode()}")
            job.cancel()
            notifyDataChange(key)
            view.removeOnAttachStateChangeListener(this)
        }
    }

    /**
     * lifecycle에 따른 job 참조를 갖고 있는 데이터
     *
     * @property key    job과 연결짓기 위해 필요한 key값
     * @property lifecycle가 null이면 detaching 하지 않음.
     * @property job    lifecycle.coroutineScope으로부터 현재 생성된 코루틴 job. lifecycle이 DESTROYED 된다면, job은 취소됨.
     */
    private class JobWithLifecycle(
        val key: String,
        private val lifecycle: Lifecycle?,
        val job: Job
    ) {
        private val lifecycleEventObserver =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) cancelByLifecycle()
            }

        init {
            lifecycle?.addObserver(lifecycleEventObserver)
        }

        private fun cancelByLifecycle() {
            job.cancel()
            lifecycle?.removeObserver(lifecycleEventObserver)
            notifyDataChange(key)
        }
    }

    /**
     * JobWithLifecycle 갱신
     *
     * 캔슬된 job은 jobWithLifecycleList에서 삭제함.
     * key값에 연관된 job과 리스너가 사라진다면, flowTable에서 해당 이벤트 콜렉터를 지운다.
     *
     * @param key   갱신하고자 하는 jobWithLifecycle의 key값
     */
    private fun notifyDataChange(key: String) {
        jobWithLifecycleList.apply {
            removeAll { it.job.isCancelled }
            if (any { it.key == key }) return
        }
        flowTable.remove(key)
    }
}
