/*
 * Builds and starts two remote calls. request gathers device facts and passes them, with the
 * caller's keys, to a call built by bzR.read(read, false). Those facts are the telephony network
 * country, OS release, model, a 1/0 flag and the package name. fetchInfo builds its call from
 * bzR.read(read) with no arguments. Both wrap the caller's byD callback in a byB together with the
 * expected response class, then hand the call to ctp.RemoteActionCompatParcelizer and return its
 * aZH.
 */
package net.dravonix.ssmarket.repository.abara

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import o.AM
import o.aZH
import o.bYh
import o.bbc
import o.byB
import o.byC
import o.byD
import o.byK
import o.bzR
import o.cay
import o.ccm
import o.ccp
import o.ctp
import o.cts

class RetrofitRepositorySession(versions: String): ccm(versions) {
    /**
     * lateinit, so reading ssmr before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    @bbc
    lateinit var ssmr : ccp


    fun request(svcType : String, cstKey : String,
                atk : String, deviceID : String, auth : String,
                response : byD<cay>
    ): aZH {
        // 필요 정보 수집
        val tm = ccp.IconCompatParcelizer().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val osVersion = Build.VERSION.RELEASE
        // The Boolean from AM becomes 1 or 0 because the call takes this value as a number.
        val enabledFlag = if(AM.write(ccp.IconCompatParcelizer()).IconCompatParcelizer()) 1 else 0
        byK.RemoteActionCompatParcelizer()
        val context = ccp.IconCompatParcelizer()

        // The arguments are positional, so their order must match the parameter order of this read
        // call.
        val res = bzR.read(read, false).read(
            svcType,
            cstKey,
            byC.AudioAttributesImplBaseParcelizer(),
            Build.MODEL,
            cts.RemoteActionCompatParcelizer.toString(),
            cts.write.toString(),
            tm.networkCountryIso,
            atk,
            osVersion,
            auth,
            enabledFlag,
            deviceID,
            context.packageName
        )

        return ctp.RemoteActionCompatParcelizer(res,
            byB(read, true, response, cay::class.java),
            false
        )
    }

    fun fetchInfo(
        response : byD<bYh>) : aZH {

        val res = bzR.read(read).read()

        return ctp.RemoteActionCompatParcelizer(res,
            byB(read, false, response, bYh::class.java),
            false)
    }
}
