/*
 * Lists tweets in a RecyclerView: onBindViewHolder passes the tweet at that position and the
 * adapter's coloring to TweetViewHolder.bind. Bind colours hashtags, mentions and links, fills in
 * the user fields, the avatar, the first media image and the date. Row taps reach the item click
 * listener together with the tweet and its position.
 */
package tweets

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.binding.TweetItemBinding
import theme.Coloring
import app.colors.ColorResources
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import com.dravono.apps.core.data.model.twitter.Tweet
import com.dravono.apps.core.ui.utils.ListUtils.formatDate
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList

class TweetAdapter(val context: Context) : BaseRecyclerAdapter<Tweet, TweetAdapter.TweetViewHolder>() {

    /**
     * MatchResult ranges are inclusive while setSpan takes an exclusive end, hence last + 1:
     * "#kotlin" at index 0 has range 0..6 and gets a span from 0 to 7.
     */
    private fun setColorSpans(spannableString: SpannableString, matchResults: Sequence<MatchResult>, @ColorInt color: Int) {
        matchResults.forEach { matchResult ->
            spannableString.setSpan(
                    ForegroundColorSpan(color),
                    matchResult.range.first,
                    matchResult.range.last + 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val binding = TweetItemBinding.inflate(parent.layoutInflater, parent, false)
        return TweetViewHolder(binding)
    }

    /**
     * Inner class, so it can read the adapter's context and items and call setColorSpans.
     */
    inner class TweetViewHolder(private val binding: TweetItemBinding) : BaseViewHolder<Tweet>(binding.root) {

        private val hashtagRegex = Regex("#\\w+\\b")
        private val mentionRegex = Regex("@\\w+\\b")
        private val linkRegex = Regex("(https?|ftp|file|http)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")

        init {
            itemView.setOnClickListener {
                // The position is checked before items is indexed, because bindingAdapterPosition
                // can be NO_POSITION while a row is being removed. With no listener set, a tap
                // does nothing.
                if (!isValidPosition(bindingAdapterPosition)) return@setOnClickListener
                getOnItemClickListener()?.invoke(items[bindingAdapterPosition], bindingAdapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: Tweet, coloring: Coloring) {
            super.bind(item, coloring)
            val string = SpannableString(item.text)
            setColorSpans(string, hashtagRegex.findAll(item.text), color = coloring.accentColor)
            setColorSpans(string, mentionRegex.findAll(item.text), color = coloring.accentColor)
            val linkColor = ColorResources.linkColor
            // A link containing "#tag" also matches the hashtag pattern, so two colour spans cover
            // that text.
            setColorSpans(string, linkRegex.findAll(item.text), color = ContextCompat.getColor(context, linkColor))

            binding.tweetText.setText(string)
            binding.tweetText.setLinkTextColor(ContextCompat.getColor(context, linkColor))

            binding.userName.setTextColor(coloring.textColor.toColorStateList())
            binding.userName.setText(item.user.name)
            binding.screenName.setText(" @${item.user.screenName}")
            // firstOrNull gives null instead of throwing when the name is empty.
            binding.avatarInitial.setText(item.user.name.firstOrNull()?.toString())
            binding.avatarImage.loadImage(item.user.avatarUrl)

            val media = item.entities.media?.firstOrNull()
            // Visibility is set in both branches because a recycled row may still show the
            // previous tweet's image.
            if (media != null) {
                binding.tweetImage.visibility = View.VISIBLE
                binding.tweetImage.loadImage(media.url)
            } else {
                binding.tweetImage.visibility = View.GONE
            }

            binding.date.setText(formatDate(item.createdAt, context))
        }
    }

}
