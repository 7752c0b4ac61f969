/*
 * Hosts the people navigation graph and takes its settings from Intent extras written by
 * newIntent. Four lazy properties read those extras on first access, and getNavStateBundle packs
 * them into PeopleFragmentArgs for the start screen. onCreate sets the toolbar colour and title
 * before calling initNav.
 */
package com.dravono.apps.feature.people.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.getInt
import com.dravono.apps.core.common.getParcelable
import com.dravono.apps.core.common.getString
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.list.list.PeopleFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PeopleListActivity : Hilt_PeopleListActivity<ViewState, DefaultViewModel>() {

    override fun getNavGraphId(): Int = R.xml.people_nav_graph

    /**
     * Each key read here must match the one written in newIntent, or the lookup gets the wrong
     * value or none.
     */
    private val viewId: String by lazy {
        intent.getString("viewId")
    }

    private val contentContext: ContentContext by lazy {
        intent.getParcelable<ContentContext>("content_context")
    }

    private val label: String by lazy {
        intent.getString("title")
    }

    private val color: Int by lazy {
        intent.getInt("color")
    }

    override fun getNavStateBundle() =
            PeopleFragmentArgs(
                    viewId = viewId,
                    contentContext = contentContext,
                    label = label,
                    color = color
            ).toBundle()

    override fun createViewModel() = ViewModelProvider(this).get(DefaultViewModel::class.java)

    override fun render(state: ViewState) {
        // Nothing to do for this activity
    }

    /**
     * Reading color and label here runs their lazy intent lookups for the first time, after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitleColor(color)
        updateTitle(label)
        initNav()
    }

    companion object {

        @JvmStatic
        fun newIntent(
                context: Context,
                viewId: String,
                contentContext: ContentContext,
                label: String,
                @ColorInt color: Int
        ) =
                Intent(context, PeopleListActivity::class.java).apply {
                    // All four values go into one Bundle under the keys the lazy properties read
                    // back. The color is a packed ARGB int, as its @ColorInt annotation marks.
                    putExtras(
                            Bundle().also {
                                it.putString("viewId", viewId)
                                it.putParcelable("content_context", contentContext)
                                it.putString("title", label)
                                it.putInt("color", color)
                            }
                    )
                }
    }
}
