/*
 * Abstract base for the search screens, built on BaseComposeActivity with a SearchViewModel type.
 * It hands the injected session checker to the base as its overlay feature and sends every back
 * press to the subclass's onBack.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.common

import android.content.Context
import android.os.Bundle

import app.network.BaseComposeActivity
import app.network.Inject
import app.network.OverlayFeature
import app.network.SearchViewModel
import app.network.SessionChecker

/**
 * Search Activity들의 기본이 되는 Activity.
 */
abstract class DomeUploadSearchBaseActivity<VM : SearchViewModel> : BaseComposeActivity<VM>() {

  /**
   * Being lateinit, reading this before injection has set it throws.
   */
  @Inject
  lateinit var sessionChecker: SessionChecker

  /**
   * Marked final, so subclasses cannot supply a different checker.
   */
  final override fun provideSessionChecker(): OverlayFeature {
    return sessionChecker
  }

  /** 뒤로가기 시 실행하는 작업 */
  abstract fun onBack()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The callback is set up once per creation, after the base class has finished its own
    // onCreate.
    setOnBackPressedCallBack { onBack() }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onPause() {
    super.onPause()
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(newBase)
  }
}
