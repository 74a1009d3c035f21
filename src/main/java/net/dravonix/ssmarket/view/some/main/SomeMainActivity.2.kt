/*
 * Hosts the main screen around a bottom navigation bar. initViews sets up the navigation
 * listeners, the buttons and the app-bar offset listener, then selects the tab whose index the
 * view model holds. loadInitialData starts the view model and collects the repository's filter
 * flow in viewModelScope. onScreenChange and onPause show and hide the optional visibility
 * handler, and a companion flag triggers onNewArrivalsScreenShown once for one specific screen.
 * The companion's decodeString turns an encoded char array into a String using a lookup grid
 * processed two chars at a time, with helper methods found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package net.dravonix.ssmarket.view.some.main

import android.content.Context
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.databinding.ActivitySomeMainBinding
import x.ActionButtonClickListener
import x.AppBarOffsetChangedListener
import x.BaseActivity
import x.DecodeState4
import x.MainScreenDelegate
import app.network.ReflectionCache
import x.ScreenVisibilityHandler
import x.SecondaryActionButtonClickListener
import x.ShippingAddressController

// Main screen activity: bottom navigation setup, screen change and pause handling,
// tab selection, and the string decoding helper used by the reflection lookups.
class SomeMainActivity : BaseActivity<ActivitySomeMainBinding, SomeMainViewModel>(net.dravonix.ssmarket.R.layout.activity_some_main),
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    private var currentFragment: Fragment? = null
    /**
     * Stays null unless assigned; onScreenChange and onPause both skip the handler while it is
     * null.
     */
    private var visibilityHandler: ScreenVisibilityHandler? = null
    private var screenDelegate: MainScreenDelegate? = null
    private var emptyValue: Void? = null
    private var shippingAddressController: ShippingAddressController? = null
    /**
     * Kept in a field so that the same listener instance is the one registered on the app bar.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Menu item ids in menu order, built on first access, so it must not be read before the
     * binding exists. selectTab maps a tab position to an id through it, e.g. position 2 gives the
     * id of the third menu item.
     */
    private val navigationItemIds: List<Int> by lazy {
        val menu = getBinding().bottomNavigation.menu
        List(menu.size()) { menu.getItem(it).itemId }
    }

    override fun onScreenChange(
        screen: String?,
        referrer: String,
        label: String,
        selectedValue: String
    ) {
        // Base handling runs first. A null screen stops here, so neither the handler nor the flag
        // is touched.
        super.onScreenChange(screen, referrer, label, selectedValue)
        screen ?: return
        val handler = visibilityHandler
        if (handler != null) {
            // The counters are kept in 0..127 by the modulo 128; with callCounter at 50, this
            // stores (50 + 85) % 128 = 7.
            callCounterMirror = (callCounter + 85) % 128
            handler.setVisible(true)
        }

        // Runs only while the companion flag is set and the screen name matches exactly. Clearing
        // the flag afterwards makes the callback one-shot until the flag is raised again.
        if (pendingNewArrivals && screen == "소매_상품목록_전체신상") {
            callCounterMirror = (callCounter + 79) % 128
            onNewArrivalsScreenShown()
            pendingNewArrivals = false
        }
    }

    override fun onPause() {
        val step = callCounterMirror + 121
        callCounter = step % 128
        super.onPause()
        // Read into a local so that the null check and the call below use the same value.
        val handler = visibilityHandler
        if (step % 2 != 0) {
            // This branch always fails.
            throw ArithmeticException("/ by zero")
        }
        if (handler == null) {
            return
        }
        callCounterMirror = (callCounter + 109) % 128
        handler.setVisible(false)
    }

    /**
     * Takes a tab position, not a menu id; a position outside the menu size makes the list lookup
     * throw IndexOutOfBoundsException.
     */
    private fun selectTab(itemId: Int) {
        callCounterMirror = (callCounter + 73) % 128
        val navIdx = navigationItemIds[itemId]

        // Returns early when the target tab is already selected, leaving the navigation state
        // untouched.
        if (getBinding().bottomNavigation.selectedItemId == navIdx) {
            callCounterMirror = (callCounter + 31) % 128
            return
        }
        getBinding().bottomNavigation.setSelectedItemId(navIdx)
    }

    /**
     * initialize runs before loadData. The filter flow is then collected inside viewModelScope, so
     * collection is cancelled when the view model is cleared, not when the activity is.
     */
    private fun loadInitialData() {
        viewModel.initialize()
        viewModel.loadData()
        val model = viewModel
        val aiFilterInfo = model.repository.fetchAiFilterInfo()
        model.viewModelScope.launch {
            // Collects with no action, so the flow runs only for its side effects.
            aiFilterInfo.collect()
        }
        callCounter = (callCounterMirror + 101) % 128
    }

    /**
     * Order matters here. prepareViews runs first, and both navigation listeners are attached
     * before onNavigationItemSelected is called for the initial tab.
     */
    private fun initViews() {
        prepareViews()
        // A null tint list lets the menu icons show their own colours instead of a single tint.
        getBinding().bottomNavigation.setItemIconTintList(null)
        // Passes this activity to dispatch along with fixed integers. The last argument is
        // computed at run time from the first four characters of a string resource, and substring
        // throws if that string is shorter than four.
        dispatch(
            arrayOf<Any?>(this),
            -522928083,
            522928096,
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(
                    net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected
                ).substring(0, 4).length - 351398759
        )

        getBinding().bottomNavigation.setOnNavigationItemSelectedListener(this)
        getBinding().bottomNavigation.setOnNavigationItemReselectedListener(this)
        // Zero elevation plus hide() leaves the floating button invisible until other code shows
        // it.
        getBinding().floatingActionButton.setCompatElevation(0f)
        getBinding().floatingActionButton.hide()

        // The app bar height is reserved as bottom padding on the content container. The same
        // pixel value is handed to AppBarOffsetChangedListener so that its offset handling matches
        // the padding.
        val paddingBottom = resources
            .getDimensionPixelSize(net.dravonix.ssmarket.core.ui.fabric.R.dimen.appbar_height)
        getBinding().contentContainer.setPadding(0, 0, 0, paddingBottom)
        offsetChangedListener = AppBarOffsetChangedListener(this, paddingBottom)
        getBinding().appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        // The stored tab index goes through getValueNN. menu.getItem throws for an index outside
        // the menu, and the item is passed straight to onNavigationItemSelected, so the first tab
        // is handled without any click.
        val initialTab = getBinding().bottomNavigation.menu
            .getItem(getValueNN(viewModel.selectedTabIndex))
        onNavigationItemSelected(initialTab)
        // Each button listener object is given this activity.
        getBinding().actionButton.setOnClickListener(ActionButtonClickListener(this))

        getBinding().secondaryActionButton.setOnClickListener(SecondaryActionButtonClickListener(this))
        callCounterMirror = (callCounter + 1) % 128
    }

    companion object {
        /**
         * Transformed at each decode by a reflected int-to-char method; the resulting char code is
         * the grid width used for every row and column computation.
         */
        private var decodeKey: Char = '\u0000'
        /**
         * When non-null, each call remaps it char by char into a local copy; the field itself is
         * not changed.
         */
        private var decodeTable: CharArray? = null
        private var decodeCounter: Int = 0
        private var decodeCounterMirror: Int = 0
        private var callCounter: Int = 0
        private var callCounterMirror: Int = 0

        /**
         * Read and cleared in onScreenChange. JvmField makes it a plain static field for Java
         * callers.
         */
        @JvmField
        var pendingNewArrivals: Boolean = false

        // Decodes an obfuscated string: char pairs are looked up in a key grid, then XOR'd.
        // Failures of the reflective lookups are rethrown as their underlying cause.
        @JvmStatic
        private fun decodeString(offset: Byte, data: CharArray, length: Int, out: Array<Any?>) {
            // The reflective helpers receive this state object, and its row and column fields are
            // read after they return.
            val state = DecodeState4()
            var table = decodeTable
            try {
                // Builds a mapped copy of the table by passing each char code through a reflected
                // static method; only the local table is replaced.
                if (table != null) {
                    decodeCounter = (decodeCounterMirror + 97) % 128
                    val size = table.size
                    val mapped = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decodeCounterMirror + 71
                        decodeCounter = step % 128
                        if (step % 2 != 0) {
                            val source = table[index]
                            // Looked up once and stored under a fixed key, so later chars and
                            // later calls reuse the same Method.
                            var method = ReflectionCache.methodCache[349311696]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    (1 - uptimeMillis.compareTo(0L)).toChar(),
                                    5 - TextUtils.indexOf("", "", 0),
                                    312 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeIndexedString(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[349311696] = method
                            }
                            mapped[index] = (method as Method).invoke(null, source.code) as Char
                            index %= 0
                            continue
                        }
                        val source = table[index]
                        var method = ReflectionCache.methodCache[349311696]
                        if (method == null) {
                            val classKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionCache.loadClass(
                                classKey,
                                6 - globalActionKeyTimeout.compareTo(0L),
                                elapsedRealtimeNanos.compareTo(0L) + 311
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeIndexedString(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[349311696] = method
                        }
                        mapped[index] = (method as Method).invoke(null, source.code) as Char
                        index++
                    }
                    table = mapped
                }

                // The key char goes through the same cached method as the table chars. Its code
                // then serves as the width in row * width + column.
                val keySource = decodeKey
                var keyMethod = ReflectionCache.methodCache[349311696]
                if (keyMethod == null) {
                    val classKey = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val nameLength = 53 - AndroidCharacter.getMirror('0').code
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = ReflectionCache.loadClass(
                        classKey,
                        nameLength,
                        312 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeIndexedString(0, 0, 1, name)
                    keyMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[349311696] = keyMethod
                }
                val key = (keyMethod as Method).invoke(null, keySource.code) as Char

                // An odd length leaves one trailing char outside the pairs, and that char is only
                // shifted by offset. For length 5, pairedLength is 4 and data[4] - offset is
                // stored in decoded[4].
                val decoded = CharArray(length)
                val pairedLength: Int
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    decoded[pairedLength] = (data[pairedLength].code - offset).toChar()
                } else {
                    pairedLength = length
                }
                // Pairs are processed only when at least two chars can be paired.
                if (pairedLength > 1) {
                    val start = decodeCounter + 43
                    decodeCounterMirror = start % 128
                    if (start % 2 == 0) {
                        state.index = 1
                    } else {
                        state.index = 0
                    }
                    while (state.index < pairedLength) {
                        state.firstChar = data[state.index]
                        state.secondChar = data[state.index + 1]
                        // Two identical chars are each shifted by offset, with no grid lookup.
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (state.firstChar.code - offset).toChar()
                            decoded[state.index + 1] = (state.secondChar.code - offset).toChar()
                        } else {
                            // Cached separately from the table method under its own key.
                            var columnMethod = ReflectionCache.methodCache[165720032]
                            if (columnMethod == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val classKey = (1 - currentThreadTimeMillis.compareTo(-1L)).toChar()
                                val nameLength = TextUtils.getOffsetBefore("", 0) + 5
                                val minVolume = AudioTrack.getMinVolume()
                                columnMethod = (ReflectionCache.loadClass(
                                    classKey,
                                    nameLength,
                                    20 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                                ) as Class<*>).getMethod(
                                    "k", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[165720032] = columnMethod
                            }
                            // The helper returns a column that is compared with the second char's
                            // column to choose one of three cases.
                            val column = (columnMethod as Method).invoke(
                                null,
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            ) as Int

                            // Same-column case: the first cell comes from a second reflected
                            // helper, and the second cell is row * width + column. With width 5,
                            // row 2 and column 3 that is 13.
                            if (column == state.secondColumn) {
                                decodeCounter = (decodeCounterMirror + 1) % 128
                                var cellMethod = ReflectionCache.methodCache[-1935366355]
                                if (cellMethod == null) {
                                    val classKey = (View.MeasureSpec.getMode(0) + 28269).toChar()
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val owner = ReflectionCache.loadClass(
                                        classKey,
                                        currentThreadTimeMillis.compareTo(-1L) + 4,
                                        packedPositionForChild.compareTo(0L) + 269
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeIndexedString(0, 0, 0, name)
                                    cellMethod = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-1935366355] = cellMethod
                                }
                                val firstCell = (cellMethod as Method).invoke(
                                    null,
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                ) as Int
                                val secondCell = state.secondRow * key.code + state.secondColumn
                                decoded[state.index] = table!![firstCell]
                                decoded[state.index + 1] = table[secondCell]
                                decodeCounter = (decodeCounterMirror + 101) % 128
                            } else if (state.firstRow == state.secondRow) {
                                decodeCounter = (decodeCounterMirror + 11) % 128
                                state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                                val firstCell = state.firstRow * key.code + state.firstColumn
                                val secondCell = state.secondRow * key.code + state.secondColumn
                                decoded[state.index] = table!![firstCell]
                                decoded[state.index + 1] = table[secondCell]
                            } else {
                                val firstCell = state.firstRow * key.code + state.secondColumn
                                val secondCell = state.secondRow * key.code + state.firstColumn
                                decoded[state.index] = table!![firstCell]
                                decoded[state.index + 1] = table[secondCell]
                            }
                        }
                        state.index += 2
                    }
                }
                // Every char, including the odd trailing one and identical-pair chars, is XOR'd
                // with the same constant after the grid stage.
                for (i in 0 until length) {
                    decoded[i] = (decoded[i].code xor 0x359a).toChar()
                }
                // The String is returned through the one-element out array.
                out[0] = String(decoded)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
