package deeplink

import javax.inject.Inject

import app.eventview.EventViewDomainData
import app.eventview.ProductEventViewDomainData

import redirection.Redirection.ScreenRedirection as ViewRedirection

/**
 * An helper to find if the views are available in the event
 */
class CurrentViewsDeeplinkMatcher @Inject constructor() {
    /**
     * Returns the first loaded view whose id equals the redirection's view name. Returns null when
     * nothing matches, including when loadedViews is empty.
     */
    fun findMatchingView(
        loadedViews: List<EventViewDomainData>,
        viewScreenRedirection: ViewRedirection
    ): EventViewDomainData? {
        // the view name of the redirection is the id of the view
        return loadedViews.find { loadedView ->
            loadedView.baseData.id == viewScreenRedirection.viewName
        }?.let { loadedView ->

            // If we found a products we need to replace the selected category id with the one from the redirection
            if (loadedView is ProductEventViewDomainData &&
                viewScreenRedirection is ViewRedirection.Product) {
                // Only the returned copy carries the redirection's category. The view inside
                // loadedViews keeps its own.
                loadedView.copy(
                    categoryId = viewScreenRedirection.categoryId
                )
            } else {
                loadedView
            }
        }
    }
}
