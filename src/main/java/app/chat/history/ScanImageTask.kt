package app.chat.history

import android.graphics.Bitmap
import app.cytania.binding.ScanImageBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The scan sheet's recognition job, launched by the recognition button (PlanClickListener's scan
 * branch) with the cropped photo: the fragment's text scanner reads the bitmap; the texts found are
 * kept in the shared ScanViewModel and their joined text is posted as a success, which the sheet
 * hands to its caller. When nothing is read or the scanner fails, the button is given back
 * (EnableRecognitionAction) so the user can try again. The fourth constructor argument is the
 * completion slot of the compiled coroutine body; a fresh job takes none.
 */
class ScanImageTask(
    val fragment: ScanImageFragment,
    val bitmap: Bitmap,
    val binding: ScanImageBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read once per job; the shared view model receives the results.
        val viewModel = fragment.viewModel.value
        var found: Set<Pair<String, String>> = emptySet()
        var failed = false
        // found and failed are read right after this call, so only callbacks that run before it
        // returns are counted.
        fragment.textScanner.scanBitmap(bitmap, { found = it }, { failed = true })
        // Only the second part of each pair is used, and the set's iteration order decides the
        // line order.
        val texts = found.map { it.second }
        if (failed || texts.isEmpty()) {
            // The button is given back on the main thread, whatever thread the job runs on.
            withContext(Dispatchers.Main) { EnableRecognitionAction(fragment).invoke() }
            return
        }
        // The list is replaced rather than appended to, so texts from an earlier scan never stay.
        viewModel.results.clear()
        viewModel.results.addAll(texts)
        // For example, the texts "a" and "b" are posted as "a\nb".
        viewModel.resultLiveData.setSuccess(texts.joinToString("\n"))
    }
}
