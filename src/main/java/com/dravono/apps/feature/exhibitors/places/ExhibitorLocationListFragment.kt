/*
 * Lists an exhibitor's places and opens the event map on a tapped place. newInstance stores the
 * args in the fragment's arguments, and the lazy args property reads them back. createViewModel
 * passes those args to the injected assisted factory, and the view model sets its first state from
 * them. On each state change the adapter is recoloured and given the locations. A tap asks the
 * view model for map parameters and starts the map activity only when they are non-null. The
 * factory field must be injected before createViewModel runs, because create reads both it and
 * args.
 */
package com.dravono.apps.feature.exhibitors.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerLayoutBinding
import app.binding.TitleItemBinding
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.feature.exhibitors.ExhibitorNavigator
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import javax.inject.Inject

/**
 * The places (booths) of an exhibitor in an event. A place opens the event's map focused on it.
 */
@AndroidEntryPoint
class ExhibitorLocationListFragment :
    Hilt_ExhibitorLocationListFragment<ExhibitorLocationViewState, ExhibitorLocationViewModel>() {

    @Inject
    lateinit var locationViewModelFactory: ExhibitorLocationViewModel.ExhibitorLocationViewModelFactory

    @Inject
    lateinit var navigator: ExhibitorNavigator

    /**
     * Lazy, so the bundle is read on first use, after newInstance has set the arguments;
     * requireArguments throws if the fragment has none.
     */
    private val args by lazy { ExhibitorLocationListArgs.fromBundle(requireArguments()) }

    /**
     * The adapter belongs to the fragment, not to its view, so a recreated view reuses the same
     * adapter and items.
     */
    private val adapter = LocationAdapter()

    /**
     * A custom factory is needed because the view model takes the args as an assisted parameter.
     * ViewModelProvider calls create only when this fragment's store has no instance yet, so after
     * a configuration change the first view model, built with the first args, is kept.
     */
    override fun createViewModel(): ExhibitorLocationViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                locationViewModelFactory.create(args) as T
        })[ExhibitorLocationViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The position passed to the listener is ignored; only the tapped location is used.
        adapter.setOnItemClickListener { location, _ -> openMap(location) }
    }

    override fun onViewStateChanged(viewState: ExhibitorLocationViewState) {
        // The coloring is fetched again on every state change, not once.
        adapter.applyColoring(getCurrentColoring())
        adapter.submitItems(viewState.locations)
    }

    private fun openMap(location: ExhibitorLocationUI) {
        // Returns without action when the event has no map venue, so taps then do nothing.
        val mapParameters = viewModel.mapParametersFor(location) ?: return
        startActivity(navigator.createMapsPeopleActivityIntent(requireContext(), mapParameters, getCurrentColoring().primaryColor))
    }

    private class LocationAdapter : BaseRecyclerAdapter<ExhibitorLocationUI, LocationViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder =
            LocationViewHolder(TitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
            val location = items[position]
            holder.bind(location, coloring)
            // The click captures the location bound here and passes it with its bind-time
            // position.
            holder.itemView.setOnClickListener { onItemClickListener?.invoke(location, position) }
        }

        /**
         * Rows count as the same item when their ids match, even if the name changed.
         */
        override fun areItemsTheSame(oldItem: ExhibitorLocationUI, newItem: ExhibitorLocationUI) = oldItem.id == newItem.id
    }

    private class LocationViewHolder(private val binding: TitleItemBinding) : BaseViewHolder<ExhibitorLocationUI>(binding.root) {
        override fun bind(item: ExhibitorLocationUI, coloring: Coloring) {
            super.bind(item, coloring)
            binding.title.text = item.name
            // The text colour follows the coloring passed to this bind.
            binding.title.setTextColor(coloring.textColor)
        }
    }

    companion object {
        /**
         * Stores the args in the fragment's arguments bundle, where the lazy args property reads
         * them back.
         */
        fun newInstance(args: ExhibitorLocationListArgs): Fragment =
            ExhibitorLocationListFragment().apply { arguments = args.toBundle() }
    }
}
