/*
 * Captures scaffold settings and three ColumnScope slot lambdas. Each invocation forwards them,
 * followed by the composer and flags, to commonScaffoldCompose1.
 */
package net.dravonix.ssmarket.core.ui.compose.component.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * onBack is the only nullable field, so topBar, bottomBar and content must be real lambdas.
 */
class CommonScaffoldComposeLambda1(private val enabled: Boolean, private val topBar: Function3<ColumnScope, Composer, Int, Unit>, private val visible: Boolean, private val scrollable: Boolean, private val onBack: Function0<Unit>?, private val bottomBar: Function3<ColumnScope, Composer, Int, Unit>, private val content: Function3<ColumnScope, Composer, Int, Unit>): Function2<Composer, Int, Unit>{
    override operator fun invoke(composer: Composer, flags: Int) {
        commonScaffoldCompose1(enabled, topBar, visible, scrollable, onBack, bottomBar, content, composer, flags)
    }
}
