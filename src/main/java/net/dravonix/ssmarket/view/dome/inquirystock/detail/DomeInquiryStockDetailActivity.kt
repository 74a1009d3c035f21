/*
 * Shows one stock inquiry's detail as a list and lets the user move on to answering it or to
 * viewing its answer. onCreate sets up the toolbar, list and pull-to-refresh, and observes the
 * view model's result stream before it starts the first load. Each load sets the view model's
 * loading flag, and the observer clears it when a result arrives, so af_ can refuse overlapping
 * reloads. A successful result fills the adapter with typed rows and decides which screen the
 * bottom button opens.
 */
package net.dravonix.ssmarket.view.dome.inquirystock.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.yalantis.ucrop.R

import o.Hi
import o.bDn
import o.bDt
import o.bEC
import o.bVp
import o.bVs
import o.bZt
import o.bbc
import o.ctW
import o.cti
import o.cxY
import o.cxw
import o.cyE
import o.cyH
import o.cyI
import o.cyM
import o.cyu

class DomeInquiryStockDetailActivity : cyH<bEC, cyE>(), bVp, Hi.a {

    override fun write(): String = "도매_신상톡_재고문의_문의상세"
    override fun AudioAttributesImplApi21Parcelizer(): Class<cyE> = cyE::class.java
    override fun IconCompatParcelizer(): (LayoutInflater) -> bEC = bEC::read
    override fun AudioAttributesCompatParcelizer(): String? = null

    /**
     * Must be assigned before onCreate binds the list, or the lateinit access throws.
     */
    @bbc
    lateinit var adapter: cyI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding!!.IconCompatParcelizer)
        AudioAttributesCompatParcelizer(supportActionBar)

        MediaDescriptionCompat().IconCompatParcelizer(this, AudioAttributesImplApi26Parcelizer(), "재고 문의 상세", false)

        bDt.AudioAttributesCompatParcelizer(binding!!.AudioAttributesCompatParcelizer, adapter, LinearLayoutManager(this), true)
        bDt.read(binding!!.read, R.color.pink60, 500, this)
        // Pull-to-refresh stays off until a result comes back without an "ok" status.
        binding!!.read.isEnabled = false
        binding!!.answerView.visibility = View.GONE

        // The target depends on the answer view's visibility, which the latest successful result
        // set. Channel, opponent and store extras are copied from this screen's intent, with a
        // blank string when missing.
        binding!!.RemoteActionCompatParcelizer.setOnClickListener {
            if (binding!!.answerView.visibility == View.VISIBLE) {
                Intent(this, cyu::class.java).apply {
                    this.putExtra("INTENT_INQUIRY_STOCK_ID", viewModel!!.AudioAttributesImplBaseParcelizer)
                }
            } else {
                Intent(this, cxY::class.java).apply {
                    this.putExtra("INTENT_INQUIRY_STOCK_ID", viewModel!!.AudioAttributesImplBaseParcelizer)
                    this.putExtra("INTENT_CHANNEL_ID", intent.getStringExtra("INTENT_CHANNEL_ID") ?: "")
                    this.putExtra("INTENT_OPPONENT_ID", intent.getStringExtra("INTENT_OPPONENT_ID") ?: "")
                    this.putExtra("INTENT_STORE_NAME", intent.getStringExtra("INTENT_STORE_NAME") ?: "")
                }
            }.run { startActivity(this) }
        }

        viewModel!!.AudioAttributesImplApi21Parcelizer.read(this) {
            binding!!.read.isRefreshing = false
            viewModel!!.loading = false

            if (it.RemoteActionCompatParcelizer.status == "ok") {
                binding!!.read.isEnabled = false

                if (it.read.RemoteActionCompatParcelizer.isEmpty()) {
                    // With no sections, the adapter only receives 3, and the list rows and bottom
                    // button stay hidden.
                    adapter.AudioAttributesImplBaseParcelizer(3)
                } else {
                    binding!!.AudioAttributesImplBaseParcelizer.visibility = View.VISIBLE
                    binding!!.RemoteActionCompatParcelizer.visibility = View.VISIBLE

                    val inquiryDetail = it.read

                    // Row order is one 106 header, then for each section a 101 row followed by one
                    // 105 row per message.
                    adapter.read.add(cti(106, inquiryDetail))

                    inquiryDetail.RemoteActionCompatParcelizer.forEachIndexed { sectionIndex, section ->
                        adapter.read.add(cti(101, section))
                        // With two sections of three messages each, only message index 2 of
                        // section 0 is flagged. The last section gets no flag.
                        section.AudioAttributesCompatParcelizer().forEachIndexed { messageIndex, message ->
                            // Flag the last message of every section except the final one
                            if (messageIndex == section.AudioAttributesCompatParcelizer().size - 1
                                && sectionIndex != inquiryDetail.RemoteActionCompatParcelizer.size - 1) {
                                message.IconCompatParcelizer = true
                            }
                            adapter.read.add(cti(105, message))
                        }
                    }

                    // The button becomes usable only after a non-empty successful result.
                    binding!!.RemoteActionCompatParcelizer.isEnabled = true

                    // A positive count shows the answer view and the label for checking answers.
                    // Zero or less hides it and shows the label for answering.
                    if (it.read.read > 0) {
                        binding!!.answerView.visibility = View.VISIBLE
                        binding!!.write.text = "답변확인하기"
                    } else {
                        binding!!.answerView.visibility = View.GONE
                        binding!!.write.text = "답변하기"
                    }
                }
            } else {
                binding!!.read.isEnabled = true

                // The failed result is handed to bDn together with the adapter and the refresh
                // view.
                bDn.AudioAttributesCompatParcelizer(adapter, binding!!.read, it, false)
            }
        }

        // Runs after the observer is registered, so the first result is handled.
        AudioAttributesImplBaseParcelizer()
    }

    override fun af_() {
        // While a load is pending, a toast is shown and no new request starts.
        if (viewModel!!.loading) {
            ctW.RemoteActionCompatParcelizer(getString(R.string.toast_default_loading), false)
        } else {
            binding!!.read.isRefreshing = true
            adapter.ah_()
            AudioAttributesImplBaseParcelizer()
        }
    }

    override fun AudioAttributesImplBaseParcelizer() {
        binding!!.read.isRefreshing = true
        // Cleared by the observer in onCreate once any result, ok or not, arrives.
        viewModel!!.loading = true
        val model = viewModel!!
        model.read.AudioAttributesCompatParcelizer(model.repository.IconCompatParcelizer(model.AudioAttributesImplBaseParcelizer, model.d()))
    }

    override fun read(dialogClass: Class<out bVs<*>>, action: Int, requestCode: Int, item: cti, position: Int, payload: Any?) {
        // Only action 1 from cyM dialogs is handled. The payload must be a bZt.d.a, or the cast
        // throws.
        if (dialogClass == cyM::class.java) {
            when (action) {
                1 -> {
                    (payload as bZt.d.a).apply {
                        cxw.c.read(this@DomeInquiryStockDetailActivity, itemReceiver(), this.RemoteActionCompatParcelizer(), customActionResultReceiver(), false)
                    }
                }
            }
        }
    }

    companion object
}
