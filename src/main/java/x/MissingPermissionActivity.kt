package x

import android.os.Bundle
import androidx.activity.ComponentActivity
import net.dravonix.ssmarket.core.appbase.databinding.ActivityMissingPermissionBinding

/**
 * The app base's missing-permission notice screen, written from its callers: AppBaseActivityRegisterer
 * (route ".missingpermission.MissingPermissionActivity") and MissingPermissionActivityRegisterer
 * (".presentation.MissingPermissionActivity") register it, and it shows its binding
 * ActivityMissingPermissionBinding (layout activity_missing_permission). The base class is a guess.
 */
class MissingPermissionActivity : ComponentActivity() {

    private lateinit var binding: ActivityMissingPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMissingPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
