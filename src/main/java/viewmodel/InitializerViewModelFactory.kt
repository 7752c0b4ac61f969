/*
 * Creates ViewModels by finding the initializer registered for the requested class and running it
 * with the creation extras.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Every matching initializer runs; the last one decides the result.
        val viewModel = initializers
            .filter { it.viewModelClass == modelClass }
            .map { it.initializer.invoke(extras) as? T }
            .lastOrNull()

        // Throws IllegalArgumentException when no initializer is registered for modelClass.
        requireNotNull(viewModel) {
            "No initializer set for given class ${modelClass.name}"
        }

        return viewModel
    }
}
