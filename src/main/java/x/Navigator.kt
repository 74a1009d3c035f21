package x

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

/** Opens a screen by its class, with the given extras. */
object Navigator {
    fun navigate(activity: Activity, target: Class<out Activity>, extras: Bundle?) {
        val intent = Intent(activity, target)
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
