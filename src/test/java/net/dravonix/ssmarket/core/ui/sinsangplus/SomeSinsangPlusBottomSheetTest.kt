package net.dravonix.ssmarket.core.ui.sinsangplus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolders
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusBottomSheet
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.appComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The buyer's Sinsang Plus sheet, shown in a host as newInstance makes it. It lists the benefits
 * of its type; joining without a confirmed business certificate is refused with the certificate
 * message and the sheet stays open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class SomeSinsangPlusBottomSheetTest {

    /** A plain activity whose component is the app's activity component, as an @AndroidEntryPoint activity's is. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val component: Any by lazy {
            val retained = appComponent().retainedComponentBuilder().savedStateHandleHolder(SavedStateHandleHolders.empty()).build()
            (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(this).build()
        }

        override fun generatedComponent(): Any = component
    }

    @Test
    fun theCouponSheetListsItsBenefitsAndRefusesAJoinWithoutABusinessCertificate() {
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        // The join button keeps an endless loading animation: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = SomeSinsangPlusBottomSheet.newInstance(SplusBottomType.COUPON, "", false)
        sheet.show(host.supportFragmentManager, "sheet")
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

        val shown = texts(sheet.dialog!!.window!!.decorView).joinToString("\n")
        assertTrue(shown, shown.contains("신상배송 무료 쿠폰 1장 즉시 발급"))
        assertTrue(shown, shown.contains("구독 혜택 자세히보기"))

        sheet.onClickJoin()
        assertEquals(host.getString(net.dravonix.ssmarket.R.string.loc_text_1254), ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
    }

    /** The Compose texts shown under [view] (the sheet's own window). */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::node)
        }
        fun visit(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return out
    }
}
