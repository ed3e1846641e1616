package base

import androidx.lifecycle.ViewModel

/** Base of the app's view models (the chat screen's ChatBotViewModel). */
open class BaseViewModel : ViewModel()
