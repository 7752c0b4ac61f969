/*
 * A screen that edits a list of Editable items passed in an intent and hands the edited list back
 * as its result. createIntent packs a title and the list into extras. onCreate reads them lazily,
 * fills an EditAdapter and routes tag suggestions to the user repository. The back button and the
 * up arrow both set RESULT_OK with the adapter's current items before leaving.
 */
package com.dravono.apps.android.ui.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.android.databinding.ActivityGenericEditBinding
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import app.ui.model.Editable2 as Editable
import com.dravono.apps.core.ui.utils.TagsHintSource
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import theme.Coloring

@AndroidEntryPoint
class GenericEditActivity : Hilt_GenericEditActivity() {

    companion object {
        private const val EXTRA_TITLE = "title"
        /**
         * The same key carries the list in and the result back out.
         */
        private const val EXTRA_DATA = "data"

        fun createIntent(context: Context, title: String, editables: List<Editable>): Intent {
            val intent = Intent(context, GenericEditActivity::class.java)
            // bundleOf stores the list as a Serializable, and the editables property reads it back
            // with getSerializableExtra.
            intent.putExtras(bundleOf(EXTRA_TITLE to title, EXTRA_DATA to editables))

            return intent
        }
    }

    private val binding: ActivityGenericEditBinding by ActivityViewBindingDelegate(this, ActivityGenericEditBinding::inflate)

    @Inject
    lateinit var userRepository: CoreDataRepository

    private val screenTitle: String? by lazy { intent.getStringExtra(EXTRA_TITLE) }
    /**
     * If the extra is missing, getSerializableExtra returns null and the cast to a non-null List
     * throws on first access.
     */
    private val editables by lazy { intent.getSerializableExtra(EXTRA_DATA) as List<Editable> }

    private val adapter: EditAdapter = EditAdapter()

    private fun prepareHintSuggestions(query: String, source: TagsHintSource): Observable<List<String>> {
        return when (source) {
            // The when must cover every TagsHintSource constant, so a new source needs a branch
            // here.
            TagsHintSource.USER_TAGS -> userRepository.getUserTagSuggestions(query)
        }
    }

    private fun returnResult() {
        // Sends back whatever adapter.items holds at this moment, including entries replaced
        // through setItem.
        setResult(Activity.RESULT_OK, Intent().putExtras(bundleOf(EXTRA_DATA to adapter.items)))
    }

    override fun onBackPressed() {
        // The result is set before super, which finishes the activity, so the caller receives it.
        returnResult()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(toolbar)
        supportActionBar?.title = screenTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext)
        // This is the first read of editables, which triggers the lazy intent lookup and cast.
        adapter.setItems(editables)

        // Holders that call hintSuggestions reach prepareHintSuggestions through this function
        // reference.
        adapter.hintSuggestions = ::prepareHintSuggestions
    }

    override fun onSupportNavigateUp(): Boolean {
        returnResult()
        // The result is set here too, so leaving by the up arrow returns the same data as back.
        return super.onSupportNavigateUp()
    }

    override val toolbar: Toolbar
        get() = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        // Passes the coloring to the adapter, whose bind calls hand it to each row.
        adapter.applyColoring(coloring)
    }
}
