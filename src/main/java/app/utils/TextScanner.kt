/*
 * Runs on-device ML Kit text recognition over a bitmap with five script-specific recognizers. It
 * reports each distinct text found, tagged with the script that produced it, through callbacks
 * rather than a return value.
 */
package app.utils

import android.graphics.Bitmap
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.LinkedHashSet

class TextScanner(preferenceHelper: PreferenceHelper) {

    /**
     * Built once per instance. The list order decides which script's tag is kept when several
     * recognizers read the same text.
     */
    private val recognizers: List<Pair<String, TextRecognizer>>

    init {
        val allLatin = TextRecognizerOptions.DEFAULT_OPTIONS

        // Build ordered list of (tag ➜ recognizer)
        recognizers = listOf(
            "Latin" to TextRecognition.getClient(allLatin),
            "Chinese" to TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build()),
            "Devanagari" to TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build()),
            "Japanese" to TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build()),
            "Korean" to TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
        )
    }

    /**
     * Scans a bitmap using all pre-configured recognizers (in order).
     * Duplicate OCR results are skipped via a set check.
     */
    suspend fun scanBitmap(
        bitmap: Bitmap,
        onResult: (Set<Pair<String, String>>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Recognition runs on the IO dispatcher. The callbacks run after withContext returns, on
        // the caller's context, and any failure reaches onError wrapped in a RuntimeException.
        withContext(Dispatchers.IO) {
            // Rotation 0 treats the bitmap as already upright.
            val image = InputImage.fromBitmap(bitmap, 0)
            runCatching {
                val seenTexts = LinkedHashSet<String>()
                val results = LinkedHashSet<Pair<String, String>>()

                for ((tag, recognizer) in recognizers) {
                    // Recognizers run one after another. If any task fails, the whole scan fails
                    // and results from earlier recognizers are dropped.
                    val visionText = recognizer.process(image).await()

                    val text = visionText.text
                    if (text.isNotBlank()) {
                        val key = text.trim()
                        // Duplicates are judged on trimmed text, but the untrimmed text is stored.
                        // If Latin and Japanese both read "Hi ", only ("Latin", "Hi ") is kept.
                        if (seenTexts.add(key)) {
                            results.add(tag to visionText.text)
                        }
                    }
                }
                results
            }
        }.onSuccess(onResult).onFailure { error ->
            onError(RuntimeException(error))
        }
    }

}
