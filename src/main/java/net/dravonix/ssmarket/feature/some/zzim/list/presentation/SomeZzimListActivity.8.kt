/*
 * Runs the zzim list screen as an activity that also serves as the swipe-to-refresh listener and a
 * RecyclerListener. Most setup steps, both property getters and onStart and onResume follow one
 * pattern: they put their arguments into an array, gather four seed values and pass them to
 * dispatch along with a pair of integer constants, then cast the result to the expected type. The
 * companion's invoke helpers take such an array apart again and call superOnStart, superOnResume,
 * applyFilter or reloadFolders for the activity in args[0]. The invoke helpers, onPause and
 * attachBaseContext also advance the shared branchState and branchCounter, keeping each sum in 0
 * to 127 by taking it modulo 128.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ActivityEvent
import app.network.FilterOption
import app.network.ScrollStateListener
import app.network.SeedGenerator
import app.network.ZzimBaseActivity
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import net.dravonix.ssmarket.core.ui.text.rolling.`RollingTextComposeKt$$ExternalSyntheticLambda2`
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter

// Zzim list screen. Its helpers pack their arguments into an array and hand the work
// to the shared dispatch table.
class SomeZzimListActivity : ZzimBaseActivity(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    /**
     * Created lazily on first access and scoped to this activity, so the same
     * SomeZzimListViewModel instance survives configuration changes.
     */
    val viewModel by viewModels<SomeZzimListViewModel>()
    /**
     * This must be assigned before it is first read, because a read before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeZzimListRecyclerAdapter
    /**
     * Registration happens in a property initializer, so it runs during construction, before the
     * activity is started, as AndroidX requires. Each result from the launched screen goes to
     * handleFolderResult together with this activity.
     */
    private val folderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleFolderResult(this, result)
        }
    /**
     * The custom setter only stores the value, so assigning it has no other effect.
     */
    private var isRefreshing = false
            set(value) {
                field = value
            }

    /**
     * The counters live in the companion, so every instance of this activity reads and writes the
     * same two values.
     */
    companion object {

        /**
         * Source bytes for decodeString. A null value is allowed and takes decodeString's separate
         * branch.
         */
        private val stringTable: ByteArray? = byteArrayOf()

        // Counters stirred by the opaque branches below.
        private var branchState = 0
        private var branchCounter = 0

        /**
         * Takes a composer and a changed mask, packs them with the activity and returns the
         * dispatch result cast to Unit.
         */
        @JvmStatic
        internal fun bottomBarContent(activity: SomeZzimListActivity, composer: Composer, changed: Int): Unit {
            // Argument order matters, because the invoke helpers read these arrays by position,
            // with the activity at args[0].
            val args = arrayOf<Any?>(activity, composer, changed)
            // Three seeds are drawn first. The fourth is drawn inline as dispatch's first
            // argument, and Kotlin evaluates arguments left to right, so SeedGenerator advances
            // four times per call in this order.
            val firstSeed = SeedGenerator.nextSeed()
            val secondSeed = SeedGenerator.nextSeed()
            val thirdSeed = SeedGenerator.nextSeed()
            return dispatch(SeedGenerator.nextSeed(), secondSeed, 1342842110, args, firstSeed,
                thirdSeed, -1342842097) as Unit
        }

        /**
         * Follows the same pattern as bottomBarContent with its own constant pair.
         */
        @JvmStatic
        internal fun folderDrawerContent(activity: SomeZzimListActivity, composer: Composer, changed: Int): Unit {
            val args = arrayOf<Any?>(activity, composer, changed)
            val firstSeed = SeedGenerator.nextSeed()
            val secondSeed = SeedGenerator.nextSeed()
            val thirdSeed = SeedGenerator.nextSeed()
            return dispatch(SeedGenerator.nextSeed(), secondSeed, -1958824381, args, firstSeed,
                thirdSeed, 1958824391) as Unit
        }

        /**
         * Passes only the activity, and casts the result to Delegate, so a result of any other
         * type throws ClassCastException.
         */
        @JvmStatic
        internal fun createDelegate(activity: SomeZzimListActivity): Delegate {
            val args = arrayOf<Any?>(activity)
            val firstSeed = SeedGenerator.nextSeed()
            val secondSeed = SeedGenerator.nextSeed()
            val thirdSeed = SeedGenerator.nextSeed()
            return dispatch(SeedGenerator.nextSeed(), secondSeed, 36523574, args, firstSeed,
                thirdSeed, -36523553) as Delegate
        }

        /**
         * Unpacks the activity and runs its superOnStart between two counter updates, then returns
         * null because onStart has no result. For example, with branchCounter 1, next is 6 and
         * branchState becomes 6, then after is 111 and branchCounter becomes 111.
         */
        private fun invokeOnStart(args: Array<Any?>): Any? {
            val activity = args[0] as SomeZzimListActivity
            val base = 2 % 2
            val next = branchCounter + 5
            branchState = next % 128
            val parity = next % 2
            activity.superOnStart()
            val after = branchState + 105
            branchCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Expects a FilterOption at args[1], and a value of another type fails the cast with
         * ClassCastException. It returns whatever applyFilter returns. For example, with
         * branchState 10, next is 123 and branchCounter becomes 123.
         */
        private fun invokeApplyFilter(args: Array<Any?>): Any? {
            val activity = args[0] as SomeZzimListActivity
            val filter = args[1] as FilterOption
            val base = 2 % 2
            val next = branchState + 113
            branchCounter = next % 128
            val parity = next % 2
            val result = applyFilter(activity, filter)
            if (parity == 0) {
                val crash = 80 / 0
            }
            return result
        }

        /**
         * Works like invokeOnStart, but calls superOnResume. For example, with branchCounter 1,
         * branchState becomes 122 and branchCounter then becomes 167 % 128, which is 39.
         */
        private fun invokeOnResume(args: Array<Any?>): Any? {
            val activity = args[0] as SomeZzimListActivity
            val base = 2 % 2
            val next = branchCounter + 121
            branchState = next % 128
            val parity = next % 2
            activity.superOnResume()
            val after = branchState + 45
            branchCounter = after % 128
            if (after % 2 == 0) {
                val crash = 54 / 0
            }
            return null
        }

        /**
         * Both updates write branchCounter from branchState, so only the second one remains. With
         * branchState 0, branchCounter ends at 81.
         */
        private fun invokeReloadFolders(args: Array<Any?>): Any? {
            val activity = args[0] as SomeZzimListActivity
            val base = 2 % 2
            val next = branchState + 19
            branchCounter = next % 128
            val parity = next % 2
            val result = reloadFolders(activity)
            val after = branchState + 81
            branchCounter = after % 128
            val afterParity = after % 2
            return result
        }

        /**
         * Fills last + 1 bytes, where last is length * 4. In the non-null case the first byte is
         * seed + 103, and each later byte is the previous value minus a table byte, read starting
         * at index offset * 3 + 4. For example, length 0 gives last 0, so only result[0] is
         * written and the string has one character.
         */
        private fun decodeString(length: Short, offset: Byte, seed: Short): String {
            val source = stringTable
            val last = length * 4
            var index = offset * 3 + 4
            var value = seed + 103
            val result = ByteArray(last + 1)
            run decode@{
                var step: Int
                var position: Int
                // Without a table, value starts at last and the first step is the start index, so
                // the loop writes result[0] as last minus that index.
                if (source == null) {
                    value = last
                    step = index
                    position = 0
                } else {
                    val current = 0
                    result[current] = value.toByte()
                    position = current + 1
                    // When length is 0, decoding stops after the first byte.
                    if (current == last) {
                        return@decode
                    }
                    step = source[index].toInt()
                }
                while (true) {
                    // The index moves before the subtraction, but step was read at the old index,
                    // so each byte uses the table entry just behind the current index.
                    index++
                    value += -step
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    // The loop ends right after writing result[last], which means exactly last + 1
                    // slots are filled.
                    if (current == last) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * firstSeed is the length of the running application's package name, found by reflectively
     * calling ActivityThread.currentApplication, minus a constant. Its value therefore depends on
     * the installed package name.
     */
    private fun setupToolbar() {
        val args = arrayOf<Any?>(this)
        val firstSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 916557628
        // Seeds here come from a mix of the two generators and the application context, and the
        // mix differs from helper to helper.
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        dispatch(SeedGenerator.nextSeed(), secondSeed, -905799024, args, firstSeed, thirdSeed, 905799041)
    }

    /**
     * Works like setupToolbar, except that the package-name length feeds thirdSeed.
     */
    private fun setupAdapter() {
        val args = arrayOf<Any?>(this)
        val firstSeed = SeedGenerator.nextSeed()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.packageName.length - 99037838
        dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(), secondSeed,
            -520001881, args, firstSeed, thirdSeed, 520001899)
    }

    /**
     * Every seed here comes from a generator, with the fourth drawn inline.
     */
    private fun setupFolderDrawer() {
        val args = arrayOf<Any?>(this)
        val firstSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val secondSeed = SeedGenerator.nextSeed()
        val thirdSeed = SeedGenerator.nextSeed()
        dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(),
            secondSeed, 106859867, args, firstSeed, thirdSeed, -106859848)
    }

    /**
     * Packs only the activity, with the fourth seed drawn from SeedGenerator.
     */
    private fun setupSwipeRefresh() {
        val args = arrayOf<Any?>(this)
        val firstSeed = SeedGenerator.nextSeed()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = SeedGenerator.nextSeed()
        dispatch(SeedGenerator.nextSeed(), secondSeed, 931134216, args, firstSeed, thirdSeed, -931134189)
    }

    /**
     * thirdSeed is the application's targetSdkVersion minus a constant, so it is fixed for a given
     * build.
     */
    private fun handleEvent(event: ActivityEvent) {
        val args = arrayOf<Any?>(this, event)
        val firstSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1904415800
        dispatch(SeedGenerator.nextSeed(), secondSeed, -904335923, args, firstSeed, thirdSeed, 904335947)
    }

    /**
     * The folderId is boxed into the array as a Long.
     */
    private fun selectFolder(folderId: Long) {
        val args = arrayOf<Any?>(this, folderId)
        val firstSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = SeedGenerator.nextSeed()
        dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(), secondSeed,
            -1787025580, args, firstSeed, thirdSeed, 1787025602)
    }

    /**
     * secondSeed is targetSdkVersion plus a constant. The folders list is passed by reference, not
     * copied.
     */
    private fun updateFolders(folders: List<SelectorFolderUiModel>) {
        val args = arrayOf<Any?>(this, folders)
        val firstSeed = SeedGenerator.nextSeed()
        val secondSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 212760617
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        dispatch(SeedGenerator.nextSeed(), secondSeed, -371041969, args, firstSeed, thirdSeed, 371041985)
    }

    /**
     * secondSeed adds the code point at index 1 of substring(1, 5) of a string resource, resolved
     * for the current configuration. The resource text needs at least five characters, or
     * substring throws StringIndexOutOfBoundsException.
     */
    private fun observeViewModel() {
        val args = arrayOf<Any?>(this)
        val firstSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val secondSeed = -338849777 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.tesla_ev_connector_type).substring(1, 5).codePointAt(1)
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        dispatch(SeedGenerator.nextSeed(), secondSeed, -2060641083, args, firstSeed, thirdSeed, 2060641091)
    }

    /**
     * firstSeed is targetSdkVersion plus a constant, and the ids list goes in unchanged.
     */
    private fun deleteItems(ids: List<Long>) {
        val args = arrayOf<Any?>(this, ids)
        val firstSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 504984300
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(), secondSeed,
            -848136543, args, firstSeed, thirdSeed, 848136544)
    }

    /**
     * Packs only the activity, with all four seeds drawn from the generators.
     */
    private fun showEmpty() {
        val args = arrayOf<Any?>(this)
        val firstSeed = SeedGenerator.nextSeed()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        dispatch(SeedGenerator.nextSeed(), secondSeed, 108026190, args, firstSeed, thirdSeed, -108026179)
    }

    /**
     * dispatch's first argument is the code point of the fourth character of a string resource,
     * minus a constant, so the resource needs at least four characters.
     */
    private fun refreshList() {
        val args = arrayOf<Any?>(this)
        val firstSeed = SeedGenerator.nextSeed()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        dispatch((Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).codePointAt(3)
            - 1925592407, secondSeed, 952751368, args, firstSeed, thirdSeed, -952751356)
    }

    /**
     * The result is cast to a non-null String, so a null result would make the cast throw.
     */
    override val screenCode: String
        get() {
            val args = arrayOf<Any?>(this)
            val firstSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
            return dispatch(`RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed(),
                secondSeed, -1175820017, args, firstSeed, thirdSeed, 1175820032) as String
        }

    /**
     * The first dispatch argument comes from the fourth character of a string resource, and the
     * result must be a ScrollStateListener.
     */
    private fun createScrollStateListener(): ScrollStateListener {
        val args = arrayOf<Any?>(this)
        val firstSeed = SeedGenerator.nextSeed()
        val secondSeed = SeedGenerator.nextSeed()
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        return dispatch((Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.exo_item_list).substring(0, 4).codePointAt(3) - 930933175,
            secondSeed, -1886035615, args, firstSeed, thirdSeed, 1886035629) as ScrollStateListener
    }

    /**
     * substring(2, 6) always has length 4 when it succeeds, so thirdSeed is 1527826183 whenever
     * the resource has at least six characters. firstSeed and the first dispatch argument both add
     * constants to targetSdkVersion.
     */
    override val vm: BaseViewModel
        get() {
            val args = arrayOf<Any?>(this)
            val firstSeed = 138748971 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion
            val secondSeed = SeedGenerator.nextSeed()
            val thirdSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                .invoke(null) as Context).applicationContext.resources
                .getString(net.dravonix.ssmarket.R.string.character_counter_pattern).substring(2, 6).length +
                1527826179
            return dispatch((Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context).applicationContext.applicationInfo
                .targetSdkVersion + 1721487339, secondSeed, 686283014, args, firstSeed, thirdSeed,
                -686283005) as BaseViewModel
        }

    /**
     * This method does not call super.onStart() itself. In this class, only superOnStart makes
     * that call.
     */
    public override fun onStart() {
        val args = arrayOf<Any?>(this)
        val firstSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 1987854541
        val secondSeed = SeedGenerator.nextSeed()
        val thirdSeed = SeedGenerator.nextSeed()
        dispatch(SeedGenerator.nextSeed(), secondSeed, -2070449397, args, firstSeed, thirdSeed, 2070449399)
    }

    /**
     * thirdSeed is the first code point of a string resource minus a constant. As with onStart,
     * super.onResume() is called only in superOnResume.
     */
    public override fun onResume() {
        val args = arrayOf<Any?>(this)
        val firstSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.nextSeed()
        val thirdSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(net.dravonix.ssmarket.R.string.three_to_four).substring(0, 3).codePointAt(0) - 784233017
        dispatch(SeedGenerator.nextSeed(), secondSeed, -2109871815, args, firstSeed, thirdSeed, 2109871835)
    }

    /**
     * Updates the counters around super.onPause() without going through dispatch. For example,
     * with branchCounter 3, next is 128 and branchState becomes 0, then after is 111 and
     * branchCounter becomes 111.
     */
    public override fun onPause() {
        val base = 2 % 2
        val next = branchCounter + 125
        branchState = next % 128
        val parity = next % 2
        super.onPause()
        val after = branchState + 111
        branchCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * Updates the counters before and after the super call, which attaches the base context the
     * activity uses from then on.
     */
    public override fun attachBaseContext(newBase: Context) {
        val base = 2 % 2
        val next = branchCounter + 63
        branchState = next % 128
        val parity = next % 2
        super.attachBaseContext(newBase)
        if (parity != 0) {
            val crash = 34 / 0
        }
        val after = branchState + 43
        branchCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * Exposes super.onStart() as an instance method, because invokeOnStart runs in the companion
     * and cannot make a super call on the activity.
     */
    private fun superOnStart() {
        super.onStart()
    }

    /**
     * Plays the same role as superOnStart, but for super.onResume(), which invokeOnResume reaches
     * through this method.
     */
    private fun superOnResume() {
        super.onResume()
    }
}
