package com.dravono.apps.maps.route

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.maps.R

/**
 * The routes suggested by the directions picker, one row each with its duration and distance.
 * A click hands the row's route to [clickListener]. [onAvoidSteps] is kept for a row offering to
 * avoid stairs; the routes carry no stairs information, so no row offers it yet.
 */
class RouteListAdapter(
    private val fragment: Fragment,
    private val clickListener: (RouteItem) -> Unit,
    private val onAvoidSteps: () -> Unit,
) : RecyclerView.Adapter<RouteListAdapter.RouteViewHolder>() {

    private var routes: List<RouteItem> = emptyList()

    /** Replaces the rows; the caller tells the adapter the data changed. */
    fun submitRoutes(routes: List<RouteItem>) {
        this.routes = routes
    }

    override fun getItemCount(): Int = routes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder =
        RouteViewHolder(LayoutInflater.from(fragment.requireContext()).inflate(R.layout.directions_route_item, parent, false))

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        val item = routes[position]
        holder.duration.text = item.texts.durationText
        holder.distance.text = item.texts.distanceText
        holder.itemView.setOnClickListener { clickListener(item) }
    }

    class RouteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val duration: TextView = ViewCompat.requireViewById(view, R.id.routeDuration)
        val distance: TextView = ViewCompat.requireViewById(view, R.id.routeDistance)
    }
}
