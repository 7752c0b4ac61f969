package com.dravono.apps.feature.chat.form.model

/**
 * A form shown with its results: one progress row per option. canVote is false once the user has
 * voted.
 */
data class VotingForm(
    val form: Form,
    val canVote: Boolean,
    val options: List<ProgressItem>,
) : Form by form
