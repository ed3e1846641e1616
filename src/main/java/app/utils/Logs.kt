package app.utils

import android.util.Log

/** Debug log of the data layer (tag "ChatAI"). */
class Logs private constructor() {
    fun log(message: String) {
        Log.d("ChatAI", message)
    }

    companion object {
        @JvmStatic
        val instance: Logs = Logs()
    }
}
