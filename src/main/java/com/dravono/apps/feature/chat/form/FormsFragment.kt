package com.dravono.apps.feature.chat.form

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import dagger.hilt.android.AndroidEntryPoint

/**
 * The forms page of a chat room: the forms of the room's planning, refreshed by a pull.
 */
@AndroidEntryPoint
class FormsFragment : Hilt_FormsFragment<FormFragment, SimplePagingViewState<FormFragment>, FormsViewModel>() {

    private val adapter = FormsAdapter()

    override fun getAdapter(): BaseRecyclerAdapter<FormFragment, *> = adapter

    override fun createViewModel() = ViewModelProvider(this)[FormsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        // The planning is set before super.onCreate, which requests the first page.
        viewModel.setPlanningId(requireArguments().requireString(KEY_PLANNING_ID))
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val KEY_PLANNING_ID = "planning_id"

        fun newInstance(planningId: String) = FormsFragment().apply {
            arguments = Bundle().apply { putString(KEY_PLANNING_ID, planningId) }
        }
    }
}
