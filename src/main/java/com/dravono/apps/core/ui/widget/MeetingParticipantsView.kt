/*
 * Shows who takes part in a meeting in one of three layouts: an exhibitor card, a single user
 * card, or a group with stacked avatars and a list of names. setParticipants is the only public
 * entry point. It first sets which section is visible from the ParticipantsState subtype, then
 * calls the matching private bind method, and each of these also applies the given Coloring. The
 * multi-participant path hands the picture URLs to MultiPersonIconView and builds a
 * newline-separated label in which highlighted names get an icon.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.view.isVisible

import app.binding.MeetingParticipantsBinding

import com.dravono.apps.core.ui.model.meetings.NamesDetails
import com.dravono.apps.core.ui.model.meetings.ParticipantsState
import com.dravono.apps.core.ui.model.meetings.ParticipantsState.EmptyParticipants
import com.dravono.apps.core.ui.model.meetings.ParticipantsState.ExhibitorParticipants
import com.dravono.apps.core.ui.model.meetings.ParticipantsState.MultiParticipants
import com.dravono.apps.core.ui.model.meetings.ParticipantsState.UserParticipants
import com.dravono.apps.core.ui.model.meetings.ParticipantsSummary.RemainingSummary
import com.dravono.apps.core.ui.utils.layoutInflater
import com.dravono.apps.core.ui.utils.withIcon

import theme.Coloring

import app.res.Drawables
import res.Strings

import kotlin.jvm.JvmOverloads

class MeetingParticipantsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this FrameLayout, which becomes its parent. It stays public so callers can
     * reach the inner views directly.
     */
    val binding: MeetingParticipantsBinding =
        MeetingParticipantsBinding.inflate(layoutInflater, this)

    private fun bindMultiParticipants(
        participants: MultiParticipants,
        coloring: Coloring
    ) {
        // The summary is read once, so the visibility check and the "+N" text depend on the same
        // value.
        val summary = participants.namesDetails.summary
        binding.multiParticipantsContainerIncluded.run {
            personIcons.setImages(participants.profilePictures)
            nameLabel.text = buildNamesText(participants.namesDetails, coloring)
            // The remaining-count view is hidden when the summary is not a RemainingSummary. Its
            // old text is left as it is, but it cannot be seen.
            remainingParticipantsText.isVisible = summary is RemainingSummary
            // For example, a remainingCount of 3 gives "+3 " followed by the common_more string in
            // lower case.
            if (summary is RemainingSummary) remainingParticipantsText.text =
                "+${summary.remainingCount} ${context.getString(Strings.common_more).lowercase()}"

            // Both text views take coloring.textColor after their text is set. A rebind with a
            // different Coloring therefore recolors them too.
            arrayOf(
                nameLabel, remainingParticipantsText,
            ).forEach {
                it.setTextColor(coloring.textColor)
            }
        }
    }

    private fun bindExhibitor(
        participants: ExhibitorParticipants,
        coloring: Coloring,
    ) {
        val exhibitor = participants.exhibitor
        binding.exhibitorInfoView.renderer.bind(
            exhibitorName = exhibitor.name,
            exhibitorCategory = exhibitor.group,
            exhibitorBooth = exhibitor.booth,
            logoUrl = exhibitor.logoUrl
        )
        binding.exhibitorInfoView.renderer.applyColoring(coloring)
    }

    private fun bindUser(
        participants: UserParticipants,
        coloring: Coloring,
    ) {
        val person = participants.person
        binding.userInfoView.userDataRenderer.bindWithPersonInfo(
            name = person.firstName,
            logoUrl = person.imageUrl,
            company = person.company,
            position = person.position,
            isVIP = false
        )
        binding.userInfoView.userDataRenderer.applyColoring(coloring)
    }

    /**
     * Each label from toLabels becomes one line. Labels with strongStyle go through withIcon,
     * using the highlight drawable and coloring.iconColor. Other labels are added as plain text.
     * Joining into a SpannableStringBuilder keeps any spans that withIcon returns.
     */
    private fun buildNamesText(namesDetails: NamesDetails, coloring: Coloring) =
        namesDetails.toLabels().map {
            if (it.strongStyle) {
                withIcon(
                    source = it.name,
                    context = context,
                    drawable = Drawables.ic_name_highlight,
                    drawableColor = coloring.iconColor
                )
            } else {
                it.name
            }
        }.joinTo(SpannableStringBuilder(), separator = "\n")

    /**
     * This can be called again with a new state. The visibility flags are reset on every call, so
     * a view reused for another meeting does not keep showing its previous section.
     */
    fun setParticipants(
        participants: ParticipantsState,
        coloring: Coloring,
    ) {

        // For EmptyParticipants the whole widget is hidden, and the three checks below also hide
        // all three sections.
        isVisible = participants !is EmptyParticipants

        // At most one of the three sections is visible, because the state is a single subtype.
        binding.exhibitorInfoView.isVisible = participants is ExhibitorParticipants
        binding.userInfoView.isVisible = participants is UserParticipants
        binding.multiParticipantsContainerIncluded.root.isVisible =
            participants is MultiParticipants

        when (participants) {
            is ExhibitorParticipants -> bindExhibitor(participants, coloring)

            is UserParticipants -> bindUser(participants, coloring)

            is MultiParticipants -> bindMultiParticipants(participants, coloring)

            // Nothing is bound for an empty state, because the visibility steps above have already
            // hidden everything.
            EmptyParticipants -> Unit
        }
    }
}
