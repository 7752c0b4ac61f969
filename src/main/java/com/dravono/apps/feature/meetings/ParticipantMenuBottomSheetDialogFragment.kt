/*
 * A bottom-sheet dialog that shows a meeting participant's name and acceptance status as a header
 * above a list of menu items built from a menu resource. newInstance stores the menu resource, the
 * MeetingSummary and a request prefix in the arguments. Those values are read lazily, so they are
 * first touched once the fragment is attached. A BottomSheetMenuController built from the prefix
 * and summary is told when the sheet is shown, when an item is picked and when the sheet is
 * dismissed, in that order for a click.
 */
package com.dravono.apps.feature.meetings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuAdapter
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuController
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuItem
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenus
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetRequests
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle
import dagger.hilt.android.AndroidEntryPoint
import meetingbinding.FragmentParticipantDetailsBinding
import app.res.TextAppearances

@AndroidEntryPoint
class ParticipantMenuBottomSheetDialogFragment : Hilt_ParticipantMenuBottomSheetDialogFragment() {

  /**
   * requireNotNull throws if the summary argument is missing, as it is when the fragment was not
   * made through newInstance.
   */
  private val identifier by lazy {
    requireNotNull(requireArguments().getParcelable<MeetingSummary>(ARGS_IDENTIFIER))
  }
  private val requestPrefix by lazy { requireNotNull(requireArguments().getString(ARGS_REQUEST_PREFIX)) }

  /**
   * Needs a context, so it must not be read before the fragment is attached.
   */
  private val menuItems by lazy {
    BottomSheetMenus.createMenuItems(requireContext(), requireArguments().getInt(ARGS_MENU))
  }

  private var binding by viewBindingDelegate<FragmentParticipantDetailsBinding>()

  /**
   * Pairs the request keys derived from the prefix with the summary, so every report the
   * controller sends carries this participant.
   */
  private val bottomSheet: BottomSheetMenuController<MeetingSummary> by lazy {
    BottomSheetMenuController(BottomSheetRequests(requestPrefix), identifier)
  }

  private fun renderHeader(header: TextView, name: String, status: AcceptanceStyle) {
    header.background = null
    // status.textRes is a format string that takes the participant name as its argument.
    header.text = getString(status.textRes, name)
    header.setTextColor(ContextCompat.getColor(requireContext(), status.colorRes))
    TextViewCompat.setCompoundDrawableTintList(
      header,
      ContextCompat.getColorStateList(requireContext(), status.colorRes)
    )
    header.setCompoundDrawablesRelativeWithIntrinsicBounds(status.iconRes, 0, 0, 0)
  }

  private fun notifyOpened() {
    bottomSheet.onShown(this)
  }

  private fun onMenuItemClicked(item: BottomSheetMenuItem) {
    bottomSheet.onItemSelected(this, item.id)
    // Reporting before dismissing means onItemSelected always reaches the controller ahead of
    // onDismissed.
    dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ConstraintLayout {
    // Keeps the binding so onViewCreated can reach the header and the list.
    return FragmentParticipantDetailsBinding.inflate(layoutInflater, container, false).also { binding = it }.root
  }

  override fun getTheme(): Int {
    return TextAppearances.bottomSheetDialogTheme
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Built with the theme from getTheme so the dialog itself uses the bottom-sheet theme.
    val dialog = BottomSheetDialog(requireContext(), theme)
    dialog.setOnShowListener { notifyOpened() }
    // Clearing this flag leaves the screen behind the sheet undimmed.
    dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    return dialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, theme)
  }

  override fun onDestroyView() {
    // Drops the listener so the dialog no longer refers to this fragment through the lambda once
    // its view is gone.
    dialog?.setOnShowListener(null)
    super.onDestroyView()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // The controller is told after the base dismissal work, for every dismissal, including one
    // started by an item click.
    bottomSheet.onDismissed(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    renderHeader(binding.headerMenuIncluded.menuButton, identifier.name, identifier.status)

    val adapter = BottomSheetMenuAdapter(this) {
      onMenuItemClicked(it)
    }
    // The adapter's click callback routes through onMenuItemClicked, which reports and then
    // dismisses.
    adapter.setItems(menuItems)

    with(binding.items) {
      layoutManager = LinearLayoutManager(context)
      this.adapter = adapter
    }
  }

  companion object {

    /**
     * These keys are shared by createArguments and the lazy readers above; changing one side
     * breaks the lookup.
     */
    private const val ARGS_IDENTIFIER = "identifier"
    private const val ARGS_MENU = "menu"
    private const val ARGS_REQUEST_PREFIX = "requestPrefix"

    fun newInstance(
      @MenuRes menuRes: Int,
      identifier: MeetingSummary,
      requestKeyPrefix: String
    ): ParticipantMenuBottomSheetDialogFragment {
      val f = ParticipantMenuBottomSheetDialogFragment()
      f.arguments = createArguments(menuRes, identifier, requestKeyPrefix)
      return f
    }

    private fun createArguments(
      @MenuRes menuRes: Int,
      identifier: MeetingSummary,
      requestKeyPrefix: String
    ) =
      Bundle().apply {
        putInt(ARGS_MENU, menuRes)
        putParcelable(ARGS_IDENTIFIER, identifier)
        putString(ARGS_REQUEST_PREFIX, requestKeyPrefix)
      }
  }
}
