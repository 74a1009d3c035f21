/*
 * Hosts a goods list screen whose folder section is kept in step with event bus messages.
 * registerBusListeners subscribes four handlers; each casts the incoming message to a folder or
 * folder list, changes the shared AdapterItemList, and then asks the recycler adapter to redraw
 * its folder view. Goods reloading and folder renames reach SomeMyGoodsListViewModel through
 * dispatchCall. Every helper also advances the companion counters flowIndex and flowSeed modulo
 * 128, and the parity of each new sum selects which branch runs; the counters live in the
 * companion, so all instances and all handlers share them.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.ActivityClickListener
import x.AdapterItemList
import x.BaseActivity2
import x.ContentFactory
import x.CountFlow
import x.FolderHeader
import x.GoodsItem
import x.GoodsItem2

/**
 * The activity is also its own recycler, swipe-refresh, action bar and click callback, so those
 * events arrive on this instance.
 */
class SomeMyGoodsListActivity : BaseActivity2<SomeMyGoodsListActivityBinding>(), RecyclerListener, SwipeRefreshLayout.OnRefreshListener, ActionbarCallback, View.OnClickListener {

	companion object {
		/**
		 * Each update stores (other counter + constant) % 128, so both counters stay in 0..127
		 * after their first write; they start at 0 and 1.
		 */
		private var flowIndex = 0
		private var flowSeed = 1

		/**
		 * Takes args as [activity, FolderItem]. With the initial flowSeed of 1, step is 26, which
		 * is even, so the else branch runs. If removeFolder returns true, refreshFolders is called
		 * and the method returns; if it returns false, only the adapter's folder view is redrawn.
		 */
		@JvmStatic
		private fun handleFolderRemoved(args: Array<Any?>): Any? {
			val activity = args[0] as SomeMyGoodsListActivity
			val message = args[1]
			2 % 2
			val step = flowSeed + 25
			flowIndex = step % 128
			if (step % 2 != 0) {
				val removed = activity.itemList.removeFolder(message as FolderHeader.FolderItem)
				65 / 0
				if (removed) {
					activity.refreshFolders()
					return Unit
				}
			} else {
				if (activity.itemList.removeFolder(message as FolderHeader.FolderItem)) {
					activity.refreshFolders()
					return Unit
				}
			}
			activity.adapter.updateFolderView()
			return Unit
		}

		/**
		 * Replaces the whole folder list with the message. The cast checks only that the message
		 * is an ArrayList; its element types are not checked. From flowSeed 1, step is 126, which
		 * is even, so the list is set and the folder view is redrawn.
		 */
		@Suppress("UNCHECKED_CAST")
		private fun onFolderListEvent(activity: SomeMyGoodsListActivity, message: Any) {
			2 % 2
			val step = flowSeed + 125
			flowIndex = step % 128
			if (step % 2 == 0) {
				activity.itemList.setFolders(message as ArrayList<FolderHeader.FolderItem>)
				activity.adapter.updateFolderView()
				return
			}
			activity.itemList.setFolders(message as ArrayList<FolderHeader.FolderItem>)
			throw NullPointerException()
		}

		/**
		 * Appends the received folder to the end of itemList.folders without checking for
		 * duplicates, then redraws the folder view. The parity of step is computed but does not
		 * change the path.
		 */
		private fun onFolderAddedEvent(activity: SomeMyGoodsListActivity, message: Any) {
			2 % 2
			val step = flowIndex + 99
			flowSeed = step % 128
			step % 2
			val itemList = activity.itemList
			val folder = message as FolderHeader.FolderItem
			itemList.folders.add(folder)
			activity.adapter.updateFolderView()
		}

		/**
		 * Applies the changed folder to itemList. It then sends the name of itemList's current
		 * folder, which need not be the folder in the message, to the view model's selectedFolder
		 * before redrawing.
		 */
		private fun onFolderUpdatedEvent(activity: SomeMyGoodsListActivity, message: Any) {
			2 % 2
			val step = flowSeed + 9
			flowIndex = step % 128
			step % 2
			activity.itemList.updateFolder(message as FolderHeader.FolderItem)
			val dispatchArgs = arrayOf<Any?>(activity)
			val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
			// The view model is obtained through the shared dispatcher.
			val viewModel = dispatchCall(
				dispatchArgs, -1606919887, 1606919900,
				(method.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347
			) as SomeMyGoodsListViewModel
			val current = activity.itemList.currentFolder()
			var name = current?.name
			// If there is no current folder or its name is null, the name falls back to an empty
			// string, so updateName always receives a non-null String.
			if (name == null) {
				val next = flowIndex + 71
				flowSeed = next % 128
				next % 2
				name = ""
			}
			viewModel.selectedFolder.updateName(name)
			activity.adapter.updateFolderView()
		}

		/**
		 * Takes args as [activity] and asks the view model to reload goods; the view model is
		 * fetched the same way as in onFolderUpdatedEvent. From flowSeed 1, step is 30, which is
		 * even, so the second call runs and null is returned.
		 */
		@JvmStatic
		private fun reloadGoods(args: Array<Any?>): Any? {
			val dispatchArgs = arrayOf<Any?>(args[0] as SomeMyGoodsListActivity)
			2 % 2
			val step = flowSeed + 29
			flowIndex = step % 128
			if (step % 2 != 0) {
				(dispatchCall(
					dispatchArgs, -1606919887, 1606919900,
					(Class.forName("android.app.ActivityThread").getMethod("currentApplication")
						.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347
				) as SomeMyGoodsListViewModel).reloadGoods()
				throw NullPointerException()
			}
			(dispatchCall(
				dispatchArgs, -1606919887, 1606919900,
				(Class.forName("android.app.ActivityThread").getMethod("currentApplication")
					.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 1190226347
			) as SomeMyGoodsListViewModel).reloadGoods()
			return null
		}
	}

	/**
	 * Every folder handler ends with a call on this adapter, so it must be initialised before any
	 * bus message arrives; reading a lateinit before assignment throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var adapter: SomeMyGoodsListRecyclerAdapter
	private lateinit var inflater: LayoutInflater
	private val resultLauncher: ActivityResultLauncher<Intent>

	private var pendingCount = 0
	private var lastId = 0L
	private lateinit var scrollListener: RecyclerView.OnScrollListener
	/**
	 * Model behind the adapter. The handlers add, replace, update and remove folders here, and
	 * onFolderUpdatedEvent reads currentFolder from it.
	 */
	private val itemList: AdapterItemList
	private lateinit var fetchScrollListener: FetchOnScrollListener

	private lateinit var goodsItems: ArrayList<GoodsItem>
	private lateinit var secondaryItems: ArrayList<GoodsItem2>

	private val countFlow: CountFlow<Int>

	// Registers the folder event listeners; each bus name is decoded before registering.
	private fun registerBusListeners() {
		2 % 2
		// Each subscription uses a one-element array as an out parameter. decodeString fills slot
		// 0, and that value is cast to String and interned, so a null or non-String value there
		// fails the cast before registration.
		val firstName = arrayOfNulls<Any>(1)
		decodeString(
			((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.resources
				.getString(net.dravonix.ssmarket.R.string.three_to_four).substring(0, 3).codePointAt(1) - 166).toShort(),
			1102254498 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.resources
				.getString(net.dravonix.ssmarket.R.string.gb_t_ev_connector_type).substring(0, 4).length,
			-830347692 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion,
			(Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.packageName.codePointAt(10) - 25069,
			View.MeasureSpec.getSize(0).toByte(),
			firstName
		)
		// Registers with the activity's lifecycle. The handler forwards [activity, message] to
		// dispatchCall, with the current time truncated to Int as its last argument.
		EventBus.register((firstName[0] as String).intern(), lifecycle) { message ->
			2 % 2
			val step = flowSeed + 77
			flowIndex = step % 128
			val branch = step % 2
			val dispatchArgs = arrayOf<Any?>(this, message)
			val stamp = System.currentTimeMillis().toInt()
			if (branch != 0) {
				dispatchCall(dispatchArgs, 1090218268, -1090218248, stamp) as Unit
				throw NullPointerException()
			}
			dispatchCall(dispatchArgs, 1090218268, -1090218248, stamp) as Unit
		}

		val secondName = arrayOfNulls<Any>(1)
		decodeString(
			((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.packageName.codePointAt(15) - 155).toShort(),
			Gravity.getAbsoluteGravity(0, 0) + 1102254554,
			-830347694 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.resources
				.getString(net.dravonix.ssmarket.R.string.mtrl_picker_date_header_selected).substring(0, 4).codePointAt(0),
			(Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.resources
				.getString(net.dravonix.ssmarket.R.string.exo_track_resolution).substring(0, 4).length - 24951,
			((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35).toByte(),
			secondName
		)
		// Folder-list handler; it hands the message to onFolderListEvent and returns that call's
		// Unit result to the bus.
		EventBus.register((secondName[0] as String).intern(), lifecycle) { message ->
			2 % 2
			val step = flowSeed + 93
			flowIndex = step % 128
			step % 2
			val result = onFolderListEvent(this, message)
			val next = flowSeed + 45
			flowIndex = next % 128
			next % 2
			result
		}

		val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
		val thirdName = arrayOfNulls<Any>(1)
		decodeString(
			(packedPosition.compareTo(0L) - 99).toShort(),
			1102254605 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.resources
				.getString(net.dravonix.ssmarket.R.string.fuel_price).substring(0, 8).length,
			-830347758 + (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.packageName.codePointAt(16),
			(Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.resources
				.getString(net.dravonix.ssmarket.R.string.inner_loc_AppInformation_19).substring(0, 1).codePointAt(0) - 25045,
			((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35).toByte(),
			thirdName
		)
		// Added-folder handler; onFolderAddedEvent runs first, and the counter updates after it
		// only pick later branches.
		EventBus.register((thirdName[0] as String).intern(), lifecycle) { message ->
			2 % 2
			val step = flowSeed + 99
			flowIndex = step % 128
			val branch = step % 2
			val result = onFolderAddedEvent(this, message)
			if (branch != 0) {
				37 / 0
			}
			val next = flowIndex + 37
			flowSeed = next % 128
			if (next % 2 == 0) {
				62 / 0
			}
			result
		}

		// PointF.length of the origin feeds the second decodeString argument through a sign test,
		// and the empty-string TextUtils offsets feed the third and fourth arguments.
		val length = PointF.length(0f, 0f)
		val fourthName = arrayOfNulls<Any>(1)
		decodeString(
			((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion + 24).toShort(),
			1102254665 + (if (length > 0f) 1 else if (length == 0f) 0 else -1),
			-830347657 + TextUtils.getOffsetAfter("", 0),
			-24954 - TextUtils.getOffsetBefore("", 0),
			((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
				.invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 35).toByte(),
			fourthName
		)
		// Updated-folder handler; it delegates to onFolderUpdatedEvent, then advances flowIndex
		// from flowSeed.
		EventBus.register((fourthName[0] as String).intern(), lifecycle) { message ->
			2 % 2
			val step = flowIndex + 57
			flowSeed = step % 128
			step % 2
			val result = onFolderUpdatedEvent(this, message)
			val next = flowSeed + 59
			flowIndex = next % 128
			if (next % 2 != 0) {
				throw NullPointerException()
			}
			result
		}
		// The final counter update leaves flowSeed in 0..127 for the next method that reads it.
		val tail = flowIndex + 5
		flowSeed = tail % 128
		tail % 2
	}

	/**
	 * Renders the Compose content into binding.composeView and routes action button taps through
	 * an ActivityClickListener built around this activity, so binding must already be inflated
	 * when this runs.
	 */
	private fun setupContent() {
		2 % 2
		val composeView = binding.composeView
		composeView.setSSMContent(ContentFactory.content())
		binding.actionButton.setOnClickListener(ActivityClickListener(this))
		val step = flowIndex + 1
		flowSeed = step % 128
		if (step % 2 == 0) {
			12 / 0
		}
	}

}
