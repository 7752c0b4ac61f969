/*
 * Shows one saved ScanEntity: its decoded code, validity, date, rating, tags and note. It lets the
 * user change the rating, tags and note through a generic edit activity. newInstance stores the
 * entity in the arguments, and onCreate reads it back and builds the date formatters. Both must
 * happen before onViewCreated wires the listeners and calls refreshViews, because scan and the
 * formatters are lateinit. An edit flows from openEditor to onActivityResult and applyEditResult.
 * That path replaces scan with an edited copy, saves it through the view model and redraws the
 * views. The scan field is the single state shared by every method.
 */
package com.dravono.apps.feature.scan.offline.details

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.HintSource
import com.dravono.apps.core.ui.utils.ViewUtils
import com.dravono.apps.core.ui.utils.colorize
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.scan.databinding.FragmentOfflineScanBinding
import dagger.hilt.android.AndroidEntryPoint
import tags.TagsAdapter
import theme.Coloring
import app.ui.model.EditFocus
import app.ui.model.EditFocus.NO_FOCUS
import app.ui.model.EditFocus.TAGS
import app.ui.model.EditFocus.TEXT
import app.ui.model.Editable2
import app.ui.model.EditRatingItem
import app.ui.model.TagsEdit
import app.ui.model.TextEdit
import logging.Logger
import datetime.DateFormats
import entities.ScanEntity
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@AndroidEntryPoint
class OfflineScanFragment :
    Hilt_OfflineScanFragment<ViewState, OfflineScanViewModel>() {

    companion object {

        /**
         * The entity goes under "scan", and onCreate reads that key back with getSerializable.
         */
        fun newInstance(scan: ScanEntity) =
            OfflineScanFragment().apply {
                arguments = bundleOf(
                    "scan" to scan,
                )
            }

        /**
         * Matches only a whole string made of a fixed prefix followed by an alphanumeric id. Group
         * 1 captures the id. Any trailing character after the id means no match.
         */
        private val cardUrlPattern = Regex("^c\\.cards\\.example\\?id=([a-zA-Z0-9]+$)")
    }

    @Inject
    lateinit var navigator: ScanNavigator

    private val tagsAdapter = TagsAdapter()

    /**
     * The cleanup lambda nulls the list's adapter because tagsAdapter is a fragment field that
     * outlives each view hierarchy.
     */
    private var binding: FragmentOfflineScanBinding by viewBindingDelegate(this) {
        it.tagsList.adapter = null
    }

    /**
     * Always reflects the latest edits, since applyEditResult replaces it with a copy.
     */
    private lateinit var scan: ScanEntity

    private lateinit var formatter: DateTimeFormatter
    private lateinit var timeFormatter: DateTimeFormatter

    override val pageCount: Int = 0

    override val isCarouselEnabled: Boolean = true

    override fun createViewModel() =
        ViewModelProvider(this).get(OfflineScanViewModel::class.java)

    override fun renderContent(state: ViewState) {}

    override fun updateFullscreenLayout() {}

    /**
     * Saves the current scan and then refreshes the carousel. The edit-result path skips the
     * carousel refresh.
     */
    private fun saveScan() {
        viewModel.saveEdits(scan)
        refreshCarousel()
    }

    /**
     * focus marks which of the three editables starts focused. The order is rating, tags, note,
     * and applyEditResult reads results by those same indices. Request code 241 must match the
     * check in onActivityResult.
     */
    private fun openEditor(focus: EditFocus) {
        val context = context ?: return
        @Suppress("DEPRECATION")
        startActivityForResult(
            navigator.genericEditActivity(
                context = context,
                title = getString(R.string.qrcode_edit_title),
                editables = listOf(
                    EditRatingItem(getString(R.string.profile_edit_qualification_title), binding.ratingBar.rating, 1f, isFocused = focus == NO_FOCUS),
                    TagsEdit(getString(R.string.common_tags), getString(R.string.edit_tags_explanation_sentence), HintSource.USER_TAGS, tags = scan.tags, isFocused = focus == TAGS),
                    TextEdit(getString(R.string.common_note), getString(R.string.note_divers_empty_view_text), value = scan.note, isFocused = focus == TEXT)
                ),
            ),
            241
        )
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = data?.extras
        // Results are ignored unless the request code is 241, the result is RESULT_OK and there
        // are extras.
        if (resultCode == Activity.RESULT_OK && requestCode == 241 && result != null) {
            @Suppress("UNCHECKED_CAST")
            (result.getSerializable("data") as? List<Editable2>)?.let {
                applyEditResult(it)
            }
        }
    }

    private fun applyEditResult(data: List<Editable2>) {
        // A list of any other length is logged and dropped, which leaves scan unchanged.
        if (data.size != 3) {
            Logger.error("Expecting data of size 3, actual size: ${data.size}")
            return
        }
        // Each item is cast with as?, so a wrong type at an index turns that field into null. For
        // example, a non-TagsEdit at index 1 sets tags to null.
        val rating = data[0] as? EditRatingItem
        val tags = data[1] as? TagsEdit
        val text = data[2] as? TextEdit
        scan = scan.copy(
            rating = rating?.rating?.toDouble(),
            note = text?.value,
            tags = tags?.tags,
        )
        viewModel.saveEdits(scan)
        refreshViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the "scan" argument is missing, so the fragment must be
        // created through newInstance.
        scan = requireArguments().getSerializable("scan") as ScanEntity
        // The formatters are built here because refreshViews uses them on every redraw.
        formatter = DateFormats.getBestDateTimeFormatter(requireContext(), "EEEE dd MMMM")
        timeFormatter = DateFormats.getBestDateTimeFormatter(requireContext(), "T")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentOfflineScanBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tagsList.adapter = tagsAdapter
        binding.tagsList.layoutManager = FlexboxLayoutManager(view.context)

        binding.saveButton.setOnClickListener { saveScan() }
        // Returning v.onTouchEvent(event) lets the rating bar keep handling the touch itself. The
        // post on ACTION_UP defers the editor until that handling has run.
        binding.ratingBar.setOnTouchListener { v, event ->
            // launch the editor after the rating is completely set
            if (event.action == MotionEvent.ACTION_UP) binding.ratingBar.post { openEditor(NO_FOCUS) }
            v.onTouchEvent(event)
        }
        binding.editButton.setOnClickListener { openEditor(NO_FOCUS) }
        listOf(binding.tagsContainer, binding.emptyTagsNote).forEach {
            it.setOnClickListener { openEditor(TAGS) }
        }
        binding.noteContainer.setOnClickListener { openEditor(TEXT) }

        refreshViews()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshViews() {
        val context = context ?: return
        val tags = scan.tags
        // Null tags become an empty list, so old chips are still cleared.
        tagsAdapter.setItems(tags?.map { TextTag(it, ViewUtils.resolveColor(context, R.color.tag_text)) } ?: emptyList())
        // Shows only the captured id with its first letter uppercased, for example a matched id
        // abc12 shows as Abc12. Content that does not match is shown unchanged.
        binding.codeText.text = cardUrlPattern.find(scan.content)?.groupValues?.getOrNull(1)
            ?.replaceFirstChar { it.uppercase() }
            ?: scan.content
        binding.invalidCodeInfoText.visibility = if (scan.isValid) GONE else VISIBLE
        // Null tags and an empty tag list both show the empty-tags note, which also opens the tags
        // editor.
        binding.emptyTagsNote.visibility = if (tags.isNullOrEmpty()) VISIBLE else GONE
        binding.dateText.text =
            "${formatter.format(scan.timestamp)} · ${timeFormatter.format(scan.timestamp)}"
        refreshNote()
        // A scan with no rating shows an empty bar at 0.
        binding.ratingBar.rating = scan.rating?.toFloat() ?: 0f
    }

    private fun refreshNote() {
        val context = context ?: return
        // A blank or missing note shows the placeholder in the fixed empty-note color. Only a real
        // note follows the current coloring.
        if (scan.note.isNullOrBlank()) {
            binding.noteText.text = getString(R.string.note_divers_empty_view_text)
            binding.noteText.setTextColor(ViewUtils.resolveColor(context, R.color.empty_note_text))
        } else {
            binding.noteText.text = scan.note
            binding.noteText.setTextColor(getCurrentColoring().textColor)
        }
    }

    /**
     * refreshNote runs again so a real note picks up the new text color. The placeholder keeps its
     * own color.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        refreshNote()
        binding.dateText.setTextColor(coloring.textColor)
        binding.ratingBar.colorize(coloring)
        binding.sectionTitle.setTextColor(coloring.titleColor())
    }
}
