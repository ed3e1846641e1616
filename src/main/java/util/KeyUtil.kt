package util

/** Names of files and data strings built from a prefix and a value. */
object KeyUtil {
    /** "Prompts_" and "en" give "Prompts_en". */
    @JvmStatic
    fun buildKey(prefix: String, value: String): String = prefix + value
}
