/*
 * Builds the chat history for one chat mode as a single flat list and emits it once when
 * collected. For each day group, in DayGroup order, it works out a millisecond range relative to
 * today's midnight and queries the history DAO. It then appends the group's localized title string
 * followed by its rooms, so the list mixes String headers with room objects.
 */
package app.utils

import android.content.Context
import com.chatai.aigpt.cytania.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

class GetAllHistory : Flow<List<Any>> {
    private var chatMode: ChatMode
    private var repository: DatabaseHelper
    private var context: Context? = null

    constructor(context: Context?, repository: DatabaseHelper, chatMode: ChatMode) {
        this.context = context
        this.repository = repository
        this.chatMode = chatMode
    }

    suspend operator fun invoke(collector: FlowCollector<List<Any>>) {
        // Without a context no titles can be resolved, so the flow completes without emitting
        // anything.
        val context = this.context ?: return

        val items: MutableList<Any> = mutableListOf()
        DayGroup.groupIds().forEach { id ->
            val (from, to, groupName) = when (DayGroup.groupOf(id)) {
                // Bounds are passed later-first: for today, from is tomorrow's midnight and to is
                // today's midnight.
                DayGroup.TODAY -> Triple(
                    dayOffsetMillis(1),
                    dayOffsetMillis(0),
                    context.getString(R.string.today)
                )

                DayGroup.YESTERDAY -> Triple(
                    dayOffsetMillis(0),
                    dayOffsetMillis(-1),
                    context.getString(R.string.yesterday)
                )

                DayGroup.PREVIOUS_7_DAYS -> Triple(
                    dayOffsetMillis(-1),
                    dayOffsetMillis(-8),
                    context.getString(R.string.previous_7_days)
                )

                else -> Triple(
                    dayOffsetMillis(-8),
                    0L,
                    context.getString(R.string.previous_30_days)
                )
            }
            val rooms = repository.historyDao.getHistory(chatMode, from, to)
            // Groups with no rooms get no header, so a history with no rooms emits an empty list.
            if (rooms.isNotEmpty()) {
                items += groupName
                items.addAll(rooms)
            }
        }
        collector.emit(items)
    }

    /** Collecting runs [invoke]: the history of [chatMode] grouped by day, emitted once. */
    override suspend fun collect(collector: FlowCollector<List<Any>>) = invoke(collector)

    companion object {
        /** Epoch-millis offset by whole days from the start of today */
        private fun dayOffsetMillis(offsetDays: Int): Long {
            val todayMidnight = ActivityUtils.truncateToDay(Date()).time
            // An offset of -8 gives today's midnight minus 8 × 86,400,000 = 691,200,000 ms.
            return todayMidnight + offsetDays * 24 * 60 * 60 * 1000
        }
    }
}
