package com.dravono.apps.feature.exhibitors.details.model

import app.product.presentation.ProductItem
import app.program.ProgramCard
import app.socialmedia.SocialMedia
import app.ui.model.Person
import com.dravono.apps.core.ui.adapter.vh.document.DocumentsSection
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingCard as ParticipantBookedMeeting
import com.dravono.apps.feature.briledor.meet.MeetingCard
import com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsSection
import app.form.field.CustomFieldsSection
import people.PeopleCard
import products.ProductSection
import simpleinfo.SimpleInfoRow

/**
 * One row of an exhibitor's details list. Each subtype has one view type in ExhibitorRecyclerAdapter.
 */
sealed class ExhibitorSection

/** Placeholder rows shown while the details load. */
object ShimmerItem : ExhibitorSection()

/** The card for booking a new meeting with the exhibitor's open slots. */
data class OpenMeetingsSection(val card: MeetingCard) : ExhibitorSection() {
    val section: MeetingCard get() = card
}

/** A meeting already booked with the exhibitor. */
data class MeetingItem(val meeting: ParticipantBookedMeeting) : ExhibitorSection()

/** The exhibitor's description and the custom fields that belong to no section. */
data class DetailsSection(
    val header: String?,
    val fields: List<app.form.field.CustomField>,
) : ExhibitorSection() {
    fun takeIfNotEmpty(): DetailsSection? = takeIf { header != null || fields.isNotEmpty() }
}

/** One section of custom fields. */
data class CustomFieldsItem(val section: CustomFieldsSection) : ExhibitorSection()

/** The exhibitor's social network links. */
data class SocialMediaSection(val links: List<SocialMedia>) : ExhibitorSection() {
    val section: List<SocialMedia> get() = links
}

/** Title and rows of the contact details (emails, phone, address). */
data class ContactDetailsSection(val section: Pair<String, List<SimpleInfoRow>>) : ExhibitorSection()

/** The exhibitor's documents. */
data class DocumentSection(val section: DocumentsSection) : ExhibitorSection()

/** The products of one category. */
data class ProductsSection(val section: ProductSection) : ExhibitorSection()

/** The exhibitor's members. */
data class EventPersonsSection(val card: PeopleCard<Person>) : ExhibitorSection() {
    val section: PeopleCard<Person> get() = card
}

/** Exhibitors linked to this one. */
data class LinkedExhibitorsItem(val linkedExhibitors: LinkedExhibitorsSection) : ExhibitorSection() {
    val section: LinkedExhibitorsSection get() = linkedExhibitors
}

/** Sessions of the exhibitor (scheduled or on demand). */
data class ProgramSection(val section: ProgramCard) : ExhibitorSection()

/** The exhibitor's advertisement banner. */
data class AdvertisementSection(val item: Advertisement) : ExhibitorSection()

sealed class Advertisement {
    abstract val id: String
    abstract val imageUrl: String
}

data class ProductAdvertisementItem(
    override val id: String,
    override val imageUrl: String,
    val product: ProductItem,
) : Advertisement()

data class RedirectAdvertisementItem(
    override val id: String,
    override val imageUrl: String,
    val redirectUrl: String,
) : Advertisement()
