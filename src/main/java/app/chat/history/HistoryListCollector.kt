/*
 * Receives each row list that the history query emits and starts one of two binding jobs on the
 * main dispatcher, depending on whether the list holds any rows.
 */
package app.chat.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

// Adapts a Flow<List<Any>> to UI updates via main thread coroutines

class HistoryListCollector(
    private val fragment: HistoryV4Fragment,
    private val scope: CoroutineScope
) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        val binding = fragment.getBinding()
        // An empty list goes to ShowEmptyHistoryJob. Any other list goes to ShowHistoryListJob,
        // even one that holds only day labels.
        if (value.isEmpty()) {
            scope.launch(Dispatchers.Main) {
                ShowEmptyHistoryJob(binding, null).invoke(this, null)
            }
        } else {
            scope.launch(Dispatchers.Main) {
                ShowHistoryListJob(binding, fragment, value, null).invoke(this, null)
            }
        }
    }
}
