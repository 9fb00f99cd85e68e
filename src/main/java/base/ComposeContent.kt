package base

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/** Shows a Java content lambda, wrapped with its trace key, in this ComposeView. */
fun ComposeView.show(key: Int, content: Function2<*, *, *>) {
    val lambda = ComposeInterop.content(key, content)
    setContent { lambda(currentComposer, 0) }
}
