/*
 * A container screen with no state of its own. It hands its navigation arguments to a
 * PeopleListFragment content fragment and styles the toolbar with the label and color. args is set
 * in onAttach, which runs before onViewCreated reads it. The toolbar subtitle is kept up to date
 * through ScreenContextManager, which is bound to the screen context mapped from the content
 * context.
 */
package com.dravono.apps.feature.people.list.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.DefaultViewModel
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.screencontext.ScreenContextManager
import com.dravono.apps.feature.people.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.model.ContentContextMapper

@AndroidEntryPoint
class PeopleFragment : Hilt_PeopleFragment<ViewState, DefaultViewModel>() {
    /**
     * Nothing on this screen is drawn from view state, so rendering does nothing.
     */
    override fun render(state: ViewState) = Unit

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override val subtitleRes: Int?
        get() = R.string.peopleActivityName

    override fun createContentFragment(): PeopleListFragment {
        return PeopleListFragment.newInstance(
            args.viewId,
            args.contentContext,
            args.label,
            args.color
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(args.label)
        setToolbarColor(args.color)

        val contentContext = ContentContextMapper.toScreenContext(args.contentContext)
        // The callback passes each context subtitle to the activity if it implements
        // TempToolbarTitleListener and otherwise drops it.
        ScreenContextManager.bind(this, contentContext) { contextSubtitle: CharSequence ->
            (activity as? TempToolbarTitleListener)?.updateSubtitle(
                contextSubtitle
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException if the fragment was created without arguments.
        args = arguments?.let { PeopleFragmentArgs.fromBundle(it) }
            ?: throw kotlin.IllegalStateException("AttendeesFragment didn't get args!")
    }

    private lateinit var args: PeopleFragmentArgs
}
