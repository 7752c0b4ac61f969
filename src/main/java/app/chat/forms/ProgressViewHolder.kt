/*
 * Shows one progress row: a label, percentage text, bar fill and a validity icon. A null
 * percentage means a full bar with the percentage label hidden. Secondary items get a lightened
 * fill tint. Other items clear the tint so the drawable's own color shows, which keeps a reused
 * holder from carrying over an old tint.
 */
package app.chat.forms

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.colorStateList
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.ProgressItemBinding
import com.dravono.apps.feature.chat.form.model.ProgressItem
import theme.Coloring
import app.ui.BaseViewHolder

internal class ProgressViewHolder private constructor(
    binding: ProgressItemBinding,
) : BaseViewHolder<ProgressItem>(binding.root) {

    private val progressBar = binding.progress
    private val textView = binding.text
    private val percentageText = binding.percentage
    private val validIcon = binding.validIcon

    @SuppressLint("SetTextI18n")
    override fun bind(item: ProgressItem, coloring: Coloring) {
        super.bind(item, coloring)

        textView.text = item.text
        percentageText.text = "${item.percentage}%"

        // A null percentage fills the bar to 100.
        progressBar.progress = item.percentage ?: 100

        // lighten blends halfway to white, e.g. black becomes 0xFF7F7F7F. A null tint for primary
        // items resets any tint left by an earlier secondary bind.
        val progressTint = if (item.isSecondary) lighten(coloring.primaryColor) else null

        // Layer 1 of the progress drawable is the filled progress part
        (progressBar.progressDrawable as? LayerDrawable)
            ?.getDrawable(1)
            ?.setTintList(progressTint?.let { colorStateList(it) })

        validIcon.isVisible = item.isValid
        percentageText.isVisible = item.percentage != null
    }

    // region Internals

    private fun lighten(color: Int) = ColorUtils.blendARGB(color, Color.WHITE, 0.5f)

    // endregion

    companion object ProgressViewHolderFactory {

        fun create(parent: ViewGroup): ProgressViewHolder {
            // attachToParent is false because the list attaches the row itself.
            val binding = ProgressItemBinding.inflate(parent.layoutInflater(), parent, false)
            return ProgressViewHolder(binding)
        }
    }
}
