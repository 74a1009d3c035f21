/*
 * Coordinates the gallery picker's fragments inside one FragmentManager: a single photo grid
 * fragment in flContainer and crop fragments stacked in flContainerBasic. Crop fragments are
 * tracked both in the FragmentManager, where they are looked up by tag, and in fragmentsBasic,
 * which drives the hide-all step before a show and the bulk resize and crop calls. Callers add a
 * crop fragment with a tag, then select, re-ratio or remove it by that same tag. Most transactions
 * use commitAllowingStateLoss, so they run asynchronously and are not rejected after state is
 * saved.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import androidx.fragment.app.FragmentManager
import com.yalantis.ucrop.UCropFragmentMine
import com.yalantis.ucrop.custom.AlbumFile
import net.dravonix.ssmarket.feature.common.gallerypick.common.R
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.PhotoGridFragment
import app.network.Logger3

/**
 * UCrop 담당하는 Fragment 들 들어오는 Fragment Manager, Fragment 로케이션별로 저장해서 한번에 관리하는 Class
 */
class GalleryFragmentManager(private val fragmentManager: FragmentManager) {
    private val TAG = "GalleryFragmentHelper"
    private val fragmentsBasic = ArrayList<UCropFragmentMine>() // 기본 이미지 취급
    private val fragmentsColor = ArrayList<UCropFragmentMine>() // 색상별 이미지 취급
    private val fragmentsDetail = ArrayList<UCropFragmentMine>() // 상세 이미지 취급

    /**
     * Insert Fragment
     */
    fun initPhotoGridFragment():PhotoGridFragment {
        // Reusing the tagged fragment keeps a single grid after recreation. Because the commit is
        // asynchronous, the returned instance may not be attached yet.
        var photoGridFragment = fragmentManager.findFragmentByTag("photo_grid_fragment") as PhotoGridFragment?
        if(photoGridFragment==null){
            val transaction = fragmentManager.beginTransaction()
            photoGridFragment = PhotoGridFragment.newInstance()
            transaction.replace(R.id.flContainer, photoGridFragment, "photo_grid_fragment")
            transaction.commitAllowingStateLoss()
        }
        return photoGridFragment
    }

    /**
     * Remove All UCrop Fragments
     */
    fun clearUcropFragments() {
        // Removes every UCropFragmentMine held by the manager, including restored ones, and empties
        // fragmentsBasic.
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach {
            if(it is UCropFragmentMine){
                transaction.remove(it)
            }
        }
        fragmentsBasic.clear()
        transaction.commitAllowingStateLoss()
    }

    /**
     * Insert Fragment
     */
    fun addFragment(fragment: UCropFragmentMine, tag:String) {
        val transaction = fragmentManager.beginTransaction()
        // Hides every tracked crop fragment so only the newly added one is visible; the list is
        // updated before the commit runs.
        fragmentsBasic.forEach {
            transaction.hide(it)
        }
        val flContainerBasic = R.id.flContainerBasic
        fragmentsBasic.add(fragment)
        transaction.add(flContainerBasic, fragment, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Remove Fragment -> remove fragment, show focused basic fragments
     */
    fun removeFragment(tag:String, selectedListBasic:List<AlbumFile>){
        val transaction = fragmentManager.beginTransaction()
        // An unknown tag returns without committing and leaves the tracked list unchanged.
        val fragment = fragmentManager.findFragmentByTag(tag) as UCropFragmentMine? ?: return

        fragmentsBasic.remove(fragment)
        transaction.remove(fragment)

        // Basic 에서 포커스된 앨범 프레그먼트 show
        selectedListBasic.forEach {
            // Only fragments whose tag equals the focused file's uri path are shown again; a null
            // path throws.
            if(it.isFocusedBasic){
                fragmentManager.findFragmentByTag(it.uri.path!!)?.run { transaction.show(this) }
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Select Fragment
     */
    fun selectFragment(tag:String) {
        // Unlike the other methods, this one uses commit, which throws IllegalStateException if it
        // is called after the host has saved its state.
        val fragment = fragmentManager.findFragmentByTag(tag) ?: return
        val transaction = fragmentManager.beginTransaction()
        fragmentsBasic.forEach {
            transaction.hide(it)
        }
        transaction.show(fragment)
        transaction.commit()
    }

    /**
     * A tag with no matching crop fragment makes this a no-op.
     */
    fun setUcropFragmentsImageRatio(tag:String, usingRatio:Boolean){
        val fragment = fragmentManager.findFragmentByTag(tag) as UCropFragmentMine?
        if(usingRatio) fragment?.setImageRatio()
        else fragment?.setImageOriginal()
    }

    /**
     * Set Image Size - original
     */
    fun setUcropFragmentsImageOriginal() {
        fragmentsBasic.forEach {
            it.setImageOriginal()
        }
    }

    /**
     * Total fragment count
     */
    fun getFragmentsSize(): Int {
        // Sum of the three tracked lists, not a count of the fragments held by the
        // FragmentManager.
        return fragmentsBasic.size + fragmentsColor.size + fragmentsDetail.size
    }

    /**
     * Crop Image
     */
    fun crop() {
        // Crops run in list order: basic, then colour, then detail.
        fragmentsBasic.forEach {
            it.cropAndSaveImage()
        }
        fragmentsColor.forEach {
            it.cropAndSaveImage()
        }
        fragmentsDetail.forEach {
            it.cropAndSaveImage()
        }
    }


    /**
     * Test print
     */
    fun print() {
        Logger3.asBinder(
            TAG,
            "============================        start        ================================"
        )
        Logger3.asBinder(TAG, "기본 : " + fragmentsBasic.size)
        Logger3.asBinder(TAG, "색상 : " + fragmentsColor.size)
        Logger3.asBinder(TAG, "상세 : " + fragmentsDetail.size)
        var size = 0
        // Counts the crop fragments the FragmentManager actually holds, for comparison with the
        // tracked list sizes logged above.
        for (f in fragmentManager.fragments) {
            if (f is UCropFragmentMine) {
                Logger3.asBinder(TAG, "F : " + f.hashCode() + " - " + f.tag)
                size++
            }
        }
        Logger3.asBinder(TAG, "전체 갯수 : $size")
        Logger3.asBinder(
            TAG,
            "============================        end        ================================"
        )
    }
}
