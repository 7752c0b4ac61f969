package testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.shadows.ShadowDialog

/** Taps in Compose content through its semantics tree (Compose's test hook, ViewRootForTest). */
object ComposeTaps {
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The Compose content of [view] and of the dialogs on screen. */
    private fun nodes(view: View): List<SemanticsNode> =
        (listOf(view) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    private fun SemanticsNode.texts(): List<String> =
        if (config.contains(SemanticsProperties.Text)) config[SemanticsProperties.Text].map { it.text } else emptyList()

    fun texts(view: View): List<String> = nodes(view).flatMap { it.texts() }

    /** Taps the clickable element showing [text], as a finger on it would. */
    fun tap(view: View, text: String) {
        val node = nodes(view).firstOrNull { n ->
            n.config.contains(SemanticsActions.OnClick) && n.texts().any { it.equals(text, ignoreCase = true) }
        } ?: throw AssertionError("nothing clickable shows \"$text\"; shown: ${texts(view)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Flips the (first) switch on screen. */
    fun toggle(view: View) {
        val node = nodes(view).firstOrNull { n ->
            n.config.contains(SemanticsProperties.ToggleableState) && n.config.contains(SemanticsActions.OnClick)
        } ?: throw AssertionError("no switch shown; shown: ${texts(view)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
