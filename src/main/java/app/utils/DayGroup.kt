package app.utils

/**
 * The day groups of the history list, newest first: 0 today, 1 yesterday, 2 the previous 7 days,
 * 3 the previous 30 days (and older).
 */
object DayGroup {
    const val TODAY = 0
    const val YESTERDAY = 1
    const val PREVIOUS_7_DAYS = 2
    const val PREVIOUS_30_DAYS = 3

    /**
     * Ids 0 to 3 inclusive, one per group, in the order the list shows them.
     */
    fun groupIds(): Iterable<Int> = TODAY..PREVIOUS_30_DAYS

    /** The group an id stands for; any id past the known ones falls in the last group. */
    fun groupOf(id: Int): Int = if (id in TODAY..PREVIOUS_7_DAYS) id else PREVIOUS_30_DAYS
}
