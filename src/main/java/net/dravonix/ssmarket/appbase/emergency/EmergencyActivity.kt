/*
 * Fills a screen with the two texts of the object stored under "emergencyInfo" and hands every
 * touch to an injected checker. onCreate sets the layout and the texts; each onResume passes the
 * write label and the fragment manager to bDq.e.read, then calls bAw.write(this, true) when
 * bCF.read() returns false.
 */
package net.dravonix.ssmarket.appbase.emergency

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import o.bAw
import o.bBW
import o.bCF
import o.bCI
import o.bCh
import o.bCj
import o.bDm
import o.bDq
import o.bbc

class EmergencyActivity : bCh() {
    /**
     * Must be set before the first touch or resume, as reading a lateinit var earlier throws.
     */
    @bbc
    lateinit var engineerModeChecker : bDm

    override val write: String
        get() = "공통_점검"

    override val AudioAttributesCompatParcelizer: String?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = bBW.inflate(layoutInflater)
        setContentView(binding.read)

        val dataHolderApp = application as bCj

        dataHolderApp.RemoteActionCompatParcelizer().run {

            val info = bCF.read("emergencyInfo", bCI::class.java)

            binding.write.text = info.write()
            binding.AudioAttributesCompatParcelizer.text = info.AudioAttributesCompatParcelizer()
        }
    }

    override fun onResume() {
        super.onResume()

        bDq.e.read(RatingCompat as Activity, write, null, supportFragmentManager)

        if(!bCF.read()){
            bAw.write(this, true)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean =
        engineerModeChecker.read(event)
}
