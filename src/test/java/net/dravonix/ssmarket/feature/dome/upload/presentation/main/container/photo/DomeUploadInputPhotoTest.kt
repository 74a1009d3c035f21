package net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.photo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.network.DomeUploadAdapter
import app.network.DomeUploadItem
import com.bumptech.glide.Glide
import net.dravonix.ssmarket.core.utils.essential.SSMUtilCP
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.start.BehindStartApp
import net.dravonix.ssmarket.start.componentViewModel
import net.dravonix.ssmarket.stub.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The upload's photo list (the photo tab's adapter over the upload's view model) puts its add
 * button before the pictures while more may be added, and hands the tab the picture's index, not
 * the row's, when a picture's button is tapped or pictures are dragged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BehindStartApp::class)
class DomeUploadInputPhotoTest {

    @Test
    fun theAddButtonComesFirstAndPicturesAreToldByTheirIndex() {
        val server = StandInServer(StandInServer.defaultSeed()).start()
        System.setProperty("ssm.baseUrl", server.baseUrl())
        Robolectric.setupContentProvider(SSMUtilCP::class.java)
        val context = RuntimeEnvironment.getApplication()
        val upload = componentViewModel(DomeUploadViewModel::class.java)
        upload.updateImageList(arrayListOf(DomeUploadItem("file:///a.jpg"), DomeUploadItem("file:///b.jpg")))
        val taps = mutableListOf<String>()
        val adapter = DomeUploadAdapter(context, Glide.with(context), upload, object : DomeUploadAdapter.ActionListener {
            override fun onAddPhotoClicked() { taps += "add" }
            override fun onItemMoved() { taps += "moved" }
            override fun onDeletePhotoClicked(position: Int) { taps += "delete $position" }
        })
        assertEquals(3, adapter.itemCount)
        assertEquals(listOf(0, 1, 1), (0..2).map { adapter.getItemViewType(it) })

        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }
        val addRow = adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, 0) }
        addRow.itemView.performClick()
        val secondPicture = adapter.createViewHolder(parent, 1).also { adapter.bindViewHolder(it, 2) }
        (secondPicture as DomeUploadAdapter.PhotoViewHolder).binding.ivDelete.performClick()

        adapter.onItemMove(1, 2)
        adapter.onEndDrag()
        assertEquals(listOf("file:///b.jpg", "file:///a.jpg"), upload.imageList().map { it.imageUrl })
        assertEquals(listOf("add", "delete 1", "moved"), taps)
        System.clearProperty("ssm.baseUrl")
        server.close()
    }
}
