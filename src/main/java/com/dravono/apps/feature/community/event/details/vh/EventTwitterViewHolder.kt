/*
 * Shows an event's tweet feed in a list whose state is driven by the item's loading, error and
 * empty flags. The adapter and layout manager are attached once at construction, and each bind
 * then switches visibility, recolours the loader, the accent button and the adapter, and replaces
 * the tweets. Retry, tweet and see-more taps go to the event details callbacks with the item's
 * tag, while tapping a tweet opens its status page through a view intent.
 */
package com.dravono.apps.feature.community.event.details.vh

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.ColoringUtils
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.widget.DravonoLoader
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import theme.Coloring
import app.ui.BaseViewHolder
import communityres.R
import com.dravono.apps.feature.community.databinding.EventTwitterBinding
import tweets.TweetAdapter
import sections.TwitterFeedSection as EventTwitterItem

class EventTwitterViewHolder private constructor(
    binding: EventTwitterBinding,
    private val callbacks: EventDetailsCallbacks
) : BaseViewHolder<EventTwitterItem>(binding.root) {

    private val loader: DravonoLoader = binding.loader

    private val recyclerView: RecyclerView = binding.recyclerView
    private val seeMoreButton: Button = binding.seeMoreButton
    private val retryButton: Button = binding.retryButton
    private val errorText: TextView = binding.errorText
    private val tweetButton: Button = binding.tweetButton

    /**
     * Created once per holder and reused across binds; only its items and colouring change.
     */
    private val adapter = TweetAdapter(context)

    init {

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    //region Listeners
    private fun onRetryClick(view: View) {
        callbacks.onTwitterRetryClicked()
    }

    private fun onTweetClick(tag: String, view: View) {
        callbacks.onTwitterTweetClicked(tag)
    }

    private fun onSeeMoreClick(tag: String, view: View) {
        callbacks.onTwitterSeeMoreClicked(tag)
    }
    //endregion

    override fun bind(item: EventTwitterItem, coloring: Coloring) {
        super.bind(item, coloring)

        val tag = item.tag

        loader.applyColoring(coloring)

        // While loading, only the loader is shown among these views; tweetButton's visibility is
        // left as it is.
        if (item.isLoading) {
            loader.showLoader()
            seeMoreButton.visibility = View.GONE
            recyclerView.visibility = View.GONE
            errorText.visibility = View.GONE
            retryButton.visibility = View.GONE
        } else {
            loader.hideLoader()
            seeMoreButton.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
            // The error case shows both the message and the retry button. An empty, error-free
            // list shows the same message with no retry.
            when {
                item.hasError -> {
                    retryButton.visibility = View.VISIBLE
                    errorText.visibility = View.VISIBLE
                    errorText.text = context.getString(R.string.twitter_unavailable)
                }

                item.tweets.isEmpty() -> {
                    retryButton.visibility = View.GONE
                    errorText.visibility = View.VISIBLE
                    errorText.text = context.getString(R.string.twitter_unavailable)
                }

                else -> {
                    retryButton.visibility = View.GONE
                    errorText.visibility = View.GONE
                }
            }
        }

        // The listeners are reassigned on every bind so their lambdas capture the current item's
        // tag rather than a recycled one.
        retryButton.setOnClickListener { onRetryClick(it) }
        tweetButton.setOnClickListener { onTweetClick(tag, it) }
        seeMoreButton.setOnClickListener { onSeeMoreClick(tag, it) }

        ColoringUtils.applyAccentColor(seeMoreButton, coloring.accentColor)

        adapter.setColoring(coloring)
        // Items are handed to the adapter even while loading or in error, though the list is
        // hidden or paired with the message in those states.
        adapter.setItems(item.tweets)

        adapter.setOnItemClickListener { tweet, _ ->
            val url = "https://twitter.com/${tweet.user.screenName}/status/${tweet.id}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            ContextCompat.startActivity(context, intent, null)
        }
    }

    companion object {

        fun create(parent: ViewGroup, callbacks: EventDetailsCallbacks): EventTwitterViewHolder {
            return EventTwitterViewHolder(
                binding = EventTwitterBinding.inflate(parent.layoutInflater, parent, false),
                callbacks = callbacks
            )
        }
    }
}
