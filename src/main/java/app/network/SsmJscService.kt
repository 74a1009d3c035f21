/*
 * Bound service whose binder answers a random-number request, adds two integers and registers or
 * unregisters client callbacks; sendData, start and stop do nothing. Clients reach the binder only
 * through onBind. onCreate stores the application context and starts a HandlerThread, and
 * onDestroy kills the callback list, quits that thread and clears the binder field.
 */
package app.network

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder
import android.os.RemoteCallbackList
import java.util.Random
import net.dravonix.ssmarket.core.utils.essential.common.Log.d as logMessage

/**
 * AIDL 바인드 서비스.
 *
 * getRandomNumber / sum / 콜백 등록·해제 호출을 처리하고,
 * 클라이언트 콜백은 RemoteCallbackList 로 관리한다.
 */
class SsmJscService : Service() {

    companion object

    private lateinit var appContext: Context
    private var observerThread: HandlerThread? = null
    /**
     * Holds the callbacks that clients register through the binder; once onDestroy kills it, new
     * registrations are refused.
     */
    private val callbacks = RemoteCallbackList<CallbackService>()
    /**
     * Nullable so that onDestroy can release it; onBind returns whatever this field holds at the
     * time of the call.
     */
    private var binder: AidlService.Stub? =
        object : AidlService.Stub() {
            override fun getRandomNumber(): Int {
                // A new Random is created on each call; nextInt(100) yields a value from 0 to 99.
                val random = Random()
                logMessage("SSMService", "[JSC Service]getRandomNumber called")
                return random.nextInt(100)
            }

            override fun sum(i1: Int, i2: Int): Int {
                logMessage("SSMService", "[JSC Service]sum called : $i1 | $i2")
                // Plain Int addition wraps on overflow: Int.MAX_VALUE + 1 returns Int.MIN_VALUE.
                return i1 + i2
            }

            override fun registerCallback(callback: CallbackService?): Boolean {
                // A null callback is refused with false; otherwise the result comes from register,
                // which is false after the list has been killed.
                return if (callback != null) {
                    callbacks.register(callback)
                } else {
                    false
                }
            }

            override fun unregisterCallback(callback: CallbackService?) {
                // Null is ignored, and unregistering a callback that was never registered changes
                // nothing.
                if (callback != null) {
                    callbacks.unregister(callback)
                }
            }

            override fun sendData(data: String) {
            }

            override fun start() {
            }

            override fun stop() {
            }
        }

    override fun onBind(intent: Intent): IBinder? {
        logMessage("SSMService", "[JSC Service]onBind")
        return binder
    }

    override fun onCreate() {
        logMessage("SSMService", "[JSC Service]onCreate")
        super.onCreate()
        this.appContext = getApplicationContext()
        // The started thread is kept in observerThread so that onDestroy can quit it.
        observerThread = HandlerThread("content_observer").apply { start() }
    }

    override fun onUnbind(intent: Intent): Boolean {
        logMessage("SSMService", "[JSC Service]onUnbind")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        // kill unregisters every callback, so later register calls return false.
        callbacks.kill()
        observerThread?.quit()
        observerThread = null
        binder = null
        logMessage("SSMService", "[JSC Service]onDestroy")
        super.onDestroy()
    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
