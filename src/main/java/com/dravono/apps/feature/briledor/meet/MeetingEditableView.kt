/*
 * A row view that inflates its own layout into itself and exposes setters for the main text, the
 * button's click listener, and the button's pressed color. The constructors that receive an
 * AttributeSet also read mainText, actionButtonText and icon from the MeetingEditableView
 * styleable, so the row can be set up from XML.
 */
package com.dravono.apps.feature.briledor.meet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.TextViewBinder
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.MeetingEditableViewBinding

/**
 * A view that has a main text and a pressable button, which
 * instructs the user to edit the main text value.
 */
class MeetingEditableView : LinearLayout {

    /**
     * This constructor reads no attributes, so the texts and icon stay as the layout defines them
     * until the setters are called.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs, defStyleAttr)
    }

    /**
     * This initializer runs after the super constructor and before each secondary constructor's
     * body, so binding already exists when applyAttributes uses it.
     */
    private val binding: MeetingEditableViewBinding =
        MeetingEditableViewBinding.inflate(ViewUtils.layoutInflater(this), this)

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MeetingEditableView,
            defStyleAttr,
            0
        )
        binding.mainText.text = typedArray.getString(R.styleable.MeetingEditableView_mainText)
        binding.actionButton.text = typedArray.getString(R.styleable.MeetingEditableView_actionButtonText)
        // -1 means no icon was given; in that case the main text's drawables are left untouched.
        val drawableId = typedArray.getResourceId(R.styleable.MeetingEditableView_icon, -1)
        if (drawableId != -1) {
            val icon = ViewUtils.loadDrawable(context, drawableId)
            TextViewBinder.setDrawables(binding.mainText, icon)
        }
        // The typed array is recycled only after every attribute has been read.
        typedArray.recycle()
    }

    fun setMainText(text: String?) {
        binding.mainText.text = text
    }

    fun setOnButtonClickListener(listener: OnClickListener) {
        binding.actionButton.setOnClickListener(listener)
    }

    fun setPressedColor(@ColorInt color: Int) {
        ColoringUtils.applyPressedColor(binding.actionButton, color)
    }

}
