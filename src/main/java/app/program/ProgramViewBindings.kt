package app.program

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.SparkButton
import com.dravono.apps.core.ui.widget.TimeProgressView

/**
 * The views of a program card, taken from whichever layout shows the card. [optionalButton] is
 * null where the layout has none.
 */
class ProgramViewBindings(
    val root: View,
    val titleText: TextView,
    val limitIconImage: ImageView,
    val limitText: TextView,
    val attendButton: SparkButton,
    val timeProgressView: TimeProgressView,
    val liveBadgeText: TextView,
    val timeText: TextView,
    val optionalButton: Button?,
    val bannerImage: ImageView,
    val bookmarkButton: SparkButton,
    val timeIconImage: ImageView,
    val tagsRecyclerView: RecyclerView,
    val infoRecyclerView: RecyclerView,
    val exhibitorsRecyclerView: RecyclerView,
    val separatorView: View,
)
