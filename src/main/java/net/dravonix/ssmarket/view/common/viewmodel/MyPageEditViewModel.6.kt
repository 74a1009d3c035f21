package net.dravonix.ssmarket.view.common.viewmodel

import o.FO
import o.aZH
import o.bCK
import o.bDT
import o.bUj
import o.bXL
import o.bYh
import o.bby
import o.bej
import o.btD
import o.buU
import o.byB
import o.byD
import o.bzX
import o.cbe
import o.ccD
import o.ccm
import o.cdg
import o.ctL
import o.ctW
import o.ctm
import o.ctp

class MyPageEditViewModel : bDT() {

    companion object {
        // Counters that decide the trap branches below
        @JvmField
        var onConfigurationChanged = 1

        @JvmField
        var onCreatePanelMenu = 0
    }

    private var getDefaultViewModelProviderFactory: cbe.d? = null
    private var onActivityResult: buU? = null
    private val invalidateMenu: ccD
    private val getViewModelStore: cdg
    private val `MediaBrowserCompat$ItemReceiver`: FO<String>
    private var `_lambda$new$0$androidx_activity_ComponentActivity`: String? = null
    private val AudioAttributesImplApi26Parcelizer: FO<String>
    private val AudioAttributesImplBaseParcelizer: FO<Long>
    private val `MediaBrowserCompat$SearchResultReceiver`: FO<Boolean>
    private val `MediaSessionCompat$QueueItem`: FO<Boolean>
    private val MediaMetadataCompat: FO<Boolean>
    private val AudioAttributesImplApi21Parcelizer: FO<bUj<bby>>
    private var ParcelableVolumeInfo: FO<Boolean>
    private val `PlaybackStateCompat$CustomAction`: FO<Boolean>
    private val addOnConfigurationChangedListener: FO<String>
    private val `MediaBrowserCompat$CustomActionResultReceiver`: FO<String>

    // Validates the edited profile and submits only the fields that changed
    fun invalidateMenu() {
        if (ctm.IconCompatParcelizer(IconCompatParcelizer) as Boolean) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_default_loading))
            return
        }
        if (getDefaultViewModelProviderFactory == null) {
            return
        }
        read()
        AudioAttributesImplApi21Parcelizer()
        val passwordCheck: CharSequence? = setContentView()
        if (!passwordCheck.isNullOrEmpty()) {
            val branch = onCreatePanelMenu + 61
            onConfigurationChanged = branch % 128
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_input_passwordCorrect))
            return
        }
        val passwordConfirmCheck: CharSequence? = startActivityForResult()
        if (!passwordConfirmCheck.isNullOrEmpty()) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.validation_re_pw_2))
            return
        }
        bCK.RemoteActionCompatParcelizer()
        if (bCK.`MediaBrowserCompat$CustomActionResultReceiver`()) {
            bCK.RemoteActionCompatParcelizer()
            if (!bCK.write()
                    && !bej.AudioAttributesCompatParcelizer(removeOnPictureInPictureModeChangedListener(), true)) {
                ctW.RemoteActionCompatParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorPhoneNum)
                return
            }
        }
        bCK.RemoteActionCompatParcelizer()
        if (bCK.`MediaBrowserCompat$CustomActionResultReceiver`()) {
            val branch = onConfigurationChanged + 55
            onCreatePanelMenu = branch % 128
            val userInfo = getDefaultViewModelProviderFactory
            val savedDialCode: String?
            if (userInfo != null) {
                val readBranch = onCreatePanelMenu + 103
                onConfigurationChanged = readBranch % 128
                savedDialCode = userInfo.read()
                if (readBranch % 2 == 0) {
                    42 / 0
                }
            } else {
                savedDialCode = null
            }
            val phoneUnchanged = bej.AudioAttributesCompatParcelizer(savedDialCode, onActivityResult().IconCompatParcelizer)
                    && bej.AudioAttributesCompatParcelizer(
                    getDefaultViewModelProviderFactory?.`MediaBrowserCompat$ItemReceiver`(),
                    removeOnMultiWindowModeChangedListener())
            if (!phoneUnchanged) {
                if (removeOnNewIntentListener() == null) {
                    ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorPhone))
                    return
                }
                val phoneCheck = removeOnNewIntentListener()
                if (phoneCheck != null && phoneCheck.length > 0) {
                    ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorPhone))
                    return
                }
            }
        }
        if (!onConfigurationChanged()) {
            return
        }
        if (removeOnContextAvailableListener()
                && !bej.AudioAttributesCompatParcelizer(AudioAttributesImplBaseParcelizer(),
                `_lambda$new$0$androidx_activity_ComponentActivity`)
                && !bej.AudioAttributesCompatParcelizer(removeOnTrimMemoryListener(), true)) {
            val branch = onCreatePanelMenu + 7
            onConfigurationChanged = branch % 128
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorEmail))
            if (branch % 2 == 0) {
                (null as MyPageEditViewModel?)!!.`super$hashCode`()
            }
            return
        }
        if (removeOnContextAvailableListener() && !peekAvailableContext()) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorEmail))
            return
        }
        val request = bXL()
        val changes: bXL.d = request.IconCompatParcelizer
        val firstInfo = getDefaultViewModelProviderFactory
        val sameFirst: Boolean
        if (firstInfo != null) {
            val branch = onConfigurationChanged + 51
            onCreatePanelMenu = branch % 128
            sameFirst = firstInfo.write() == reportFullyDrawn()
        } else {
            sameFirst = false
        }
        if (!sameFirst) {
            changes.write = reportFullyDrawn()
        }
        val secondInfo = getDefaultViewModelProviderFactory
        val sameSecond: Boolean
        if (secondInfo != null) {
            val branch = onCreatePanelMenu + 99
            onConfigurationChanged = branch % 128
            val saved = secondInfo.`MediaBrowserCompat$CustomActionResultReceiver`()
            val current = startIntentSenderForResult()
            if (branch % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            sameSecond = saved == current
        } else {
            sameSecond = false
        }
        if (!sameSecond) {
            changes.AudioAttributesImplApi26Parcelizer = startIntentSenderForResult()
        }
        val thirdInfo = getDefaultViewModelProviderFactory
        val sameThird: Boolean
        if (thirdInfo != null) {
            val branch = onCreatePanelMenu + 61
            onConfigurationChanged = branch % 128
            val saved = thirdInfo.AudioAttributesImplApi21Parcelizer()
            val current = removeOnContextAvailableListener()
            if (branch % 2 == 0) {
                (null as MyPageEditViewModel?)!!.`super$hashCode`()
            }
            sameThird = saved == current
        } else {
            sameThird = false
        }
        if (!sameThird) {
            changes.AudioAttributesImplApi21Parcelizer = removeOnContextAvailableListener()
        }
        val emailInfo = getDefaultViewModelProviderFactory
        if (bej.AudioAttributesCompatParcelizer(emailInfo?.IconCompatParcelizer(), AudioAttributesImplBaseParcelizer())) {
            val emailCheckInfo = getDefaultViewModelProviderFactory
            if (emailCheckInfo == null || emailCheckInfo.AudioAttributesCompatParcelizer() != peekAvailableContext()) {
                changes.read = btD.write(AudioAttributesImplBaseParcelizer()).toString()
                changes.AudioAttributesCompatParcelizer = if (bej.AudioAttributesCompatParcelizer(
                                `_lambda$new$0$androidx_activity_ComponentActivity`, AudioAttributesImplBaseParcelizer()))
                    peekAvailableContext() else false
            }
        } else {
            changes.read = btD.write(AudioAttributesImplBaseParcelizer()).toString()
            changes.AudioAttributesCompatParcelizer = if (bej.AudioAttributesCompatParcelizer(
                            `_lambda$new$0$androidx_activity_ComponentActivity`, AudioAttributesImplBaseParcelizer()))
                peekAvailableContext() else false
        }
        val phoneInfo = getDefaultViewModelProviderFactory
        if (!bej.AudioAttributesCompatParcelizer(phoneInfo?.`MediaBrowserCompat$ItemReceiver`(),
                        removeOnMultiWindowModeChangedListener())
                && removeOnMultiWindowModeChangedListener().length > 0) {
            val branch = onConfigurationChanged + 35
            onCreatePanelMenu = branch % 128
            changes.AudioAttributesImplBaseParcelizer = btD.write(removeOnMultiWindowModeChangedListener()).toString()
            if (branch % 2 != 0) {
                47 / 0
            }
        }
        if (bej.AudioAttributesCompatParcelizer(`ComponentActivity$3`(), `ComponentActivity$4`())
                && `ComponentActivity$3`().length > 0) {
            val branch = onCreatePanelMenu + 15
            onConfigurationChanged = branch % 128
            changes.`MediaBrowserCompat$ItemReceiver` = btD.write(`ComponentActivity$3`()).toString()
        }
        val dialCodeInfo = getDefaultViewModelProviderFactory
        if (!bej.AudioAttributesCompatParcelizer(dialCodeInfo?.read(), onActivityResult().IconCompatParcelizer)) {
            changes.IconCompatParcelizer = onActivityResult().IconCompatParcelizer
        }
        if (bej.AudioAttributesCompatParcelizer(request, bXL())) {
            val branch = onCreatePanelMenu + 111
            onConfigurationChanged = branch % 128
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_guide_noChange))
            if (branch % 2 == 0) {
                (null as MyPageEditViewModel?)!!.`super$hashCode`()
            }
            return
        }
        IconCompatParcelizer.IconCompatParcelizer(true)
        val disposables: ctL = read
        val apiBase = RemoteActionCompatParcelizer
        val api: ccm = cdg(apiBase)
        val viewModel = this
        val callback = object : byD<bYh> {
            override fun read(response: bYh) {
                viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                ctW.write(response.RemoteActionCompatParcelizer.MediaMetadataCompat)
            }

            override fun write(response: bYh) {
                viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_complete_tagSelect))
                MyPageEditViewModel.RemoteActionCompatParcelizer(viewModel).IconCompatParcelizer(bUj(bby.INSTANCE))
            }
        }
        disposables.AudioAttributesCompatParcelizer(ctp.RemoteActionCompatParcelizer(
                bzX.IconCompatParcelizer(api.read).AudioAttributesCompatParcelizer(request),
                byB(api.read, false, callback, bYh::class.java)) as aZH)
    }

    fun `_lambda$new$0$androidx_activity_ComponentActivity`() {
        if (ctm.IconCompatParcelizer(IconCompatParcelizer) as Boolean) {
            ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.toast_default_loading))
            return
        }
        if (removeOnMultiWindowModeChangedListener().length < 7) {
            val branch = onCreatePanelMenu + 41
            onConfigurationChanged = branch % 128
            ctW.RemoteActionCompatParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorPhone)
            return
        }
        onPreparePanel()
        val branch = onCreatePanelMenu + 23
        onConfigurationChanged = branch % 128
        if (branch % 2 == 0) {
            (null as MyPageEditViewModel?)!!.`super$hashCode`()
        }
    }

    private fun onPreparePanel() {
        try {
            val branch = onConfigurationChanged + 41
            onCreatePanelMenu = branch % 128
            val disposables: ctL = read
            val api: cdg = getViewModelStore
            bCK.RemoteActionCompatParcelizer()
            val withDialCode = bCK.`MediaBrowserCompat$CustomActionResultReceiver`()
            if (branch % 2 != 0) {
                1 / 0
            }
            val phone: String = if (withDialCode) {
                "${onActivityResult().IconCompatParcelizer}${removeOnMultiWindowModeChangedListener()}"
            } else {
                removeOnMultiWindowModeChangedListener()
            }
            val viewModel = this
            disposables.AudioAttributesCompatParcelizer(api.IconCompatParcelizer(phone, object : byD<bYh> {
                override fun read(response: bYh) {
                    if (response.RemoteActionCompatParcelizer.IconCompatParcelizer == 1019L) {
                        MyPageEditViewModel.AudioAttributesImplApi21Parcelizer(viewModel)
                                .IconCompatParcelizer(true)
                        return
                    }
                    MyPageEditViewModel.`MediaBrowserCompat$SearchResultReceiver`(viewModel)
                            .IconCompatParcelizer(response.RemoteActionCompatParcelizer.MediaMetadataCompat)
                }

                override fun write(response: bYh) {
                    MyPageEditViewModel.`MediaBrowserCompat$SearchResultReceiver`(viewModel)
                            .IconCompatParcelizer("")
                    MyPageEditViewModel.ParcelableVolumeInfo(viewModel)
                }
            }))
            val endBranch = onConfigurationChanged + 9
            onCreatePanelMenu = endBranch % 128
            if (endBranch % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        } catch (error: Throwable) {
            throw `rethrow$`(error)
        }
    }

    private fun onSaveInstanceState() {
        val userInfo = getDefaultViewModelProviderFactory
        val savedPhone: String?
        if (userInfo != null) {
            savedPhone = userInfo.`MediaBrowserCompat$ItemReceiver`()
        } else {
            savedPhone = null
            val branch = onCreatePanelMenu + 121
            onConfigurationChanged = branch % 128
        }
        if (bej.AudioAttributesCompatParcelizer(savedPhone, removeOnMultiWindowModeChangedListener())) {
            val branch = onConfigurationChanged + 31
            onCreatePanelMenu = branch % 128
            ctW.RemoteActionCompatParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorSamePhoneNumber)
            if (branch % 2 != 0) {
                59 / 0
            }
            return
        }
        MyPageEditViewModel.`PlaybackStateCompat$CustomAction`(this)
        AudioAttributesImplBaseParcelizer(false)
        MyPageEditViewModel.addOnConfigurationChangedListener(this)
        this.IconCompatParcelizer.IconCompatParcelizer(true)
        val viewModel = this
        read.AudioAttributesCompatParcelizer(invalidateMenu.IconCompatParcelizer(removeOnMultiWindowModeChangedListener(),
                "R", "InfoChange", onActivityResult().IconCompatParcelizer, object : byD<bYh> {
            override fun read(response: bYh) {
                viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
                if (response.RemoteActionCompatParcelizer.IconCompatParcelizer == 1019L) {
                    MyPageEditViewModel.AudioAttributesImplApi21Parcelizer(viewModel)
                            .IconCompatParcelizer(true)
                    return
                }
                MyPageEditViewModel.`MediaBrowserCompat$SearchResultReceiver`(viewModel)
                        .IconCompatParcelizer(response.RemoteActionCompatParcelizer.MediaMetadataCompat)
            }

            override fun write(response: bYh) {
                MyPageEditViewModel.`MediaSessionCompat$QueueItem`(viewModel)
                viewModel.onMenuItemSelected()
                ctW.write(ctm.AudioAttributesImplBaseParcelizer(com.yalantis.ucrop.R.string.globalJoin_toast_inputErrorVerifyCode))
                viewModel.IconCompatParcelizer.IconCompatParcelizer(false)
            }
        }))
        val branch = onCreatePanelMenu + 51
        onConfigurationChanged = branch % 128
    }
}
