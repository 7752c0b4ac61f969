/*
 * Drives the session details list by mapping each Section to a view type, each type to a holder
 * built by its factory, and each item to its holder with the adapter's coloring. One callbacks
 * object, which must implement every holder's callback interface, is handed to all factories.
 * Video holders are resumed when attached and released when recycled. The diff rules override the
 * base ones so that some sections are always rebound and videos that are not live are not.
 */
package com.dravono.apps.feature.sessions.details.recycler

import resources.LayoutRes
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder
import app.ui.model.Person
import com.dravono.apps.core.ui.adapter.customField.CustomFieldRecyclerAdapter
import com.dravono.apps.core.ui.adapter.customField.CustomFieldSectionViewHolder
import com.dravono.apps.core.ui.adapter.person.PeopleListViewHolder
import com.dravono.apps.core.ui.adapter.person.PeopleSectionViewHolder
import com.dravono.apps.core.ui.adapter.program.ProgramSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.ExhibitorListSectionViewHolder
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsRecyclerAdapter
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSectionViewHolder
import com.dravono.apps.core.ui.utils.inflateView
import com.dravono.apps.feature.sessions.details.CustomFieldsSectionWrapper
import com.dravono.apps.feature.sessions.details.DocumentsSectionWrapper
import com.dravono.apps.feature.sessions.details.EmptySection
import com.dravono.apps.feature.sessions.details.EventViewsSection
import com.dravono.apps.feature.sessions.details.ExhibitorListSection
import com.dravono.apps.feature.sessions.details.InfoSection
import com.dravono.apps.feature.sessions.details.PeopleSection
import com.dravono.apps.feature.sessions.details.RatingSection
import com.dravono.apps.feature.sessions.details.Section
import com.dravono.apps.feature.sessions.details.SessionsSection
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.VideoSection

class ProgramRecyclerAdapter(
    private val callbacks: Callbacks
) : BaseRecyclerAdapter<Section, RecyclerView.ViewHolder>() {

    /**
     * Union of every callback interface the holders below need, so a single implementation can be
     * passed to each create call.
     */
    interface Callbacks :
        SummarySectionViewHolder.Callbacks,
        RatingSessionViewHolder.Callbacks,
        EventViewsSectionViewHolder.Callbacks,
        CustomFieldRecyclerAdapter.Callbacks,
        PeopleSectionViewHolder.Callbacks<Person>,
        ExhibitorListSectionViewHolder.Callbacks,
        InfoSectionViewHolder.Callbacks,
        ProgramSectionViewHolder.Callbacks,
        DocumentsRecyclerAdapter.Callbacks,
        VideoSectionViewHolder.Callbacks,
        CustomFieldSectionViewHolder.Callbacks

    override fun getItemViewType(position: Int): Int {
        // The when is used as an expression with no else, so Section must be a sealed hierarchy,
        // and adding a subtype without a branch here fails to compile.
        return when (currentList[position]) {
            is SummarySection -> SUMMARY_VIEW_TYPE
            is EmptySection -> SHIMMER_VIEW_TYPE
            is RatingSection -> RATING_VIEW_TYPE
            is EventViewsSection -> EVENT_VIEWS_VIEW_TYPE
            is InfoSection -> INFO_VIEW_TYPE
            is CustomFieldsSectionWrapper -> CUSTOM_FIELDS_VIEW_TYPE
            is DocumentsSectionWrapper -> DOCUMENTS_VIEW_TYPE
            is PeopleSection -> PEOPLE_VIEW_TYPE
            is SessionsSection -> SESSION_VIEW_TYPE
            is VideoSection -> VIDEO_VIEW_TYPE
            is ExhibitorListSection -> EXHIBITOR_LIST_VIEW_TYPE
        }
    }

    /**
     * The view type codes must match those returned by getItemViewType; an unknown code throws
     * instead of producing a blank holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SHIMMER_VIEW_TYPE -> {
                ShimmerViewHolder(parent.inflateView(LayoutRes.shimmer))
            }
            SUMMARY_VIEW_TYPE -> {
                SummarySectionViewHolder.create(parent, callbacks)
            }
            EVENT_VIEWS_VIEW_TYPE -> {
                EventViewsSectionViewHolder.create(parent, callbacks)
            }
            CUSTOM_FIELDS_VIEW_TYPE -> {
                CustomFieldSectionViewHolder.create(parent, callbacks)
            }
            RATING_VIEW_TYPE -> {
                RatingSessionViewHolder.create(parent, callbacks)
            }
            INFO_VIEW_TYPE -> {
                InfoSectionViewHolder.create(parent, callbacks)
            }
            SESSION_VIEW_TYPE -> {
                ProgramSectionViewHolder.create(parent, callbacks)
            }
            DOCUMENTS_VIEW_TYPE -> {
                DocumentsSectionViewHolder.create(parent, callbacks)
            }
            PEOPLE_VIEW_TYPE -> {
                PeopleListViewHolder(parent, callbacks)
            }
            VIDEO_VIEW_TYPE -> {
                VideoSectionViewHolder.create(parent, callbacks)
            }
            EXHIBITOR_LIST_VIEW_TYPE -> {
                ExhibitorListSectionViewHolder.create(parent, callbacks, true)
            }
            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been created for this item's view type, so if the
        // two mappings drift apart the cast throws ClassCastException. Wrapper sections pass their
        // wrapped value and card-based sections pass their card, not the section itself.
        when (val item = currentList[position]) {
            is SummarySection -> {
                (holder as SummarySectionViewHolder).bind(item, coloring)
            }
            is EmptySection -> {
                (holder as ShimmerViewHolder).applyColoring(coloring)
            }
            is EventViewsSection -> {
                (holder as EventViewsSectionViewHolder).bind(item, coloring)
            }
            is CustomFieldsSectionWrapper -> {
                (holder as CustomFieldSectionViewHolder).bind(item.wrapped, coloring)
            }
            is RatingSection -> {
                (holder as RatingSessionViewHolder).bind(item, coloring)
            }
            is InfoSection -> {
                (holder as InfoSectionViewHolder).bind(item, coloring)
            }
            is SessionsSection -> {
                (holder as ProgramSectionViewHolder).bind(item.card, coloring)
            }
            is DocumentsSectionWrapper -> {
                (holder as DocumentsSectionViewHolder).bind(item.wrapped, coloring)
            }
            is PeopleSection -> {
                (holder as PeopleListViewHolder).bind(item.card, coloring)
            }
            is ExhibitorListSection -> {
                (holder as ExhibitorListSectionViewHolder).bind(item.card, coloring)
            }
            is VideoSection -> {
                (holder as VideoSectionViewHolder).bind(item, coloring)
            }
        }
    }

    /**
     * Attaching a video holder to the window resumes it, for example when it scrolls back into
     * view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is VideoSectionViewHolder -> holder.onParentResume()
        }
    }

    /**
     * Releasing the video on recycle keeps a reused holder from holding on to the previous item's
     * video.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is VideoSectionViewHolder -> holder.releaseVideo()
        }
    }

    /**
     * The not-live video rule is checked first and looks only at the new item. For example, an old
     * live section and a new one with isLive false give true, so there is no rebind. Summary and
     * exhibitor list pairs always give false and are rebound on every list update. Rating pairs
     * compare only the rating value.
     */
    override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean {
        return if ((newItem as? VideoSection)?.isLive == false) {
            // A VideoSection that is not live is never rebound
            true
        } else if (oldItem is SummarySection && newItem is SummarySection) {
            // Make sure that SummarySection are always updated
            false
        } else if (oldItem is ExhibitorListSection && newItem is ExhibitorListSection) {
            false
        } else if (oldItem is RatingSection && newItem is RatingSection) {
            oldItem.rating == newItem.rating
        } else {
            super.areContentsTheSame(oldItem, newItem)
        }
    }

    /**
     * Any two VideoSections count as the same item, so a changed video section is updated in place
     * rather than removed and reinserted. The content check above then decides whether it is
     * rebound.
     */
    override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean {
        return if (oldItem is VideoSection && newItem is VideoSection) {
            true
        } else {
            super.areItemsTheSame(oldItem, newItem)
        }
    }

    /**
     * View type codes only need to be distinct within this adapter. The shimmer placeholder uses
     * -1, outside the 0 to 9 range used by content sections.
     */
    private companion object {
        const val SHIMMER_VIEW_TYPE = -1
        const val SESSION_VIEW_TYPE = 8

        private const val SUMMARY_VIEW_TYPE = 0
        private const val RATING_VIEW_TYPE = 1
        private const val EVENT_VIEWS_VIEW_TYPE = 2
        private const val CUSTOM_FIELDS_VIEW_TYPE = 4
        private const val DOCUMENTS_VIEW_TYPE = 5
        private const val PEOPLE_VIEW_TYPE = 6
        private const val EXHIBITOR_LIST_VIEW_TYPE = 7
        private const val INFO_VIEW_TYPE = 3
        private const val VIDEO_VIEW_TYPE = 9
    }
}
