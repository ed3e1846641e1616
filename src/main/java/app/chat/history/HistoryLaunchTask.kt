/*
 * A no-argument callable that, when invoked, starts a coroutine in the fragment's lifecycle scope
 * and runs DeleteSelectedHistoryJob there, passing that coroutine as its scope and null for both
 * completion slots.
 */
package app.chat.history

import androidx.lifecycle.lifecycleScope
import app.cytania.binding.FragmentHistoryV4Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Launches the history deletion job on the IO dispatcher
class HistoryLaunchTask(private val fragment: HistoryV4Fragment, private val binding: FragmentHistoryV4Binding) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            DeleteSelectedHistoryJob(fragment, binding, null).invoke(this, null)
        }
    }
}
