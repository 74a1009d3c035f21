package app.network

import net.dravonix.ssmarket.feature.some.mycomment.presentation.SomeMyCommentActivity

/** The activity component's injection of the buyer's comment list (its session checker). */
interface MyCommentActivityInjector {
    fun injectActivity(activity: SomeMyCommentActivity)
}
