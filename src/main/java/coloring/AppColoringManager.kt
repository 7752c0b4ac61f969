package coloring

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dravono.apps.android.seamless.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import theme.Coloring

/**
 * Holds the coloring the app is currently painted with and tells observers when it changes.
 * Until a community or event sets its own, the app's default coloring applies.
 */
@Singleton
class AppColoringManager @Inject constructor(@ApplicationContext context: Context) {

    private val default = Coloring(
        primaryColor = ContextCompat.getColor(context, R.color.coloring_default_primary),
        accentColor = ContextCompat.getColor(context, R.color.coloring_default_accent),
        textColor = ContextCompat.getColor(context, R.color.coloring_default_text),
    )

    private val updates = MutableLiveData(default)

    @Volatile
    private var requested: Coloring = default

    val currentColoring: Coloring get() = updates.value ?: default

    /** Emits the current coloring on observation and every later change. */
    val coloringUpdates: LiveData<Coloring> get() = updates

    fun defaultColoring(): Coloring = default

    val defaultColoring: Coloring get() = default

    fun update(coloring: Coloring) {
        if (coloring != requested) {
            requested = coloring
            updates.postValue(coloring)
        }
    }

    fun resetColoring() = update(default)
}
