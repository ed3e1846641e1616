package app.chat.history;

/**
 * The fragment type behind HiltRefreshFragment, the Hilt base whose attach casts itself to this type
 * before running the injector's refresh hook. It has no injected fields of its own; a screen built
 * on that base declares this type.
 */
public interface RefreshFragment {
}
