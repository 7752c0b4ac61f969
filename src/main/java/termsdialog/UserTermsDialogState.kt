package termsdialog

/**
 * The terms dialog of an event: the terms still to accept and the state of its accept button.
 */
data class UserTermsDialogState(
    val userTerms: UserTermsList,
    val buttonState: AcceptButtonState = AcceptButtonState.REGULAR,
)

/**
 * The terms the dialog lists.
 */
data class UserTermsList(val terms: List<TermItem>)

/**
 * The accept button shows a progress while the answers are being sent.
 */
enum class AcceptButtonState {
    REGULAR,
    LOADING,
}
