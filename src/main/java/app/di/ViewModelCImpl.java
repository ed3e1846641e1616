/*
 * View model component that maps each view model class name to a provider building that view model
 * from singleton dependencies. The library looks a name up in getHiltViewModelMap() and calls that
 * provider's get(). The providers are not cached, so each get() creates a new view model. Their
 * service arguments are the cached singletons, so both view models share one ChatRepository.
 */
package app.di;

import com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel;
import com.calteren.chatgpt.viewmodel.TabChatViewModel;

import androidx.lifecycle.ViewModel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ViewModelCImpl extends ViewModelComponentBase {
  public SwitchingProvider<ChatBotViewModel> chatBotViewModelProvider;

  public SwitchingProvider<TabChatViewModel> tabChatViewModelProvider;

  public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {

    initialize(singletonCImpl);

  }

  @SuppressWarnings("unchecked")
  private void initialize(SingletonCImpl singletonCImpl) {
    this.chatBotViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
    this.tabChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
  }

  @Override
  public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    SwitchingProvider chatBotProvider = chatBotViewModelProvider;
    SwitchingProvider tabChatProvider = tabChatViewModelProvider;
    // Entries go into an array first, so the same list feeds both Map.ofEntries and the fallback
    // loop below.
    Map.Entry[] entries = new Map.Entry[2];
    // These keys must match the names listed in ActivityCImpl.getHiltInternalFactoryFactory().
    Map.Entry chatBotEntry = new AbstractMap.SimpleImmutableEntry<>("com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel", chatBotProvider);
    int i = 0;
    entries[0] = chatBotEntry;
    entries[1] = new AbstractMap.SimpleImmutableEntry<>("com.calteren.chatgpt.viewmodel.TabChatViewModel", tabChatProvider);
    Objects.checkFromToIndex(0, 2, 2);
    Map viewModelMap;
    try {
      // Map.ofEntries throws IllegalArgumentException on a duplicate key, which sends control to
      // the fallback. With the two distinct names here it succeeds and returns an immutable map.
      viewModelMap = Map.ofEntries(entries);
    } catch (IllegalArgumentException e) {
      // Builds the map through a plain HashMap when the compact form cannot be used
      Objects.checkIndex(0, 2);
      HashMap delegate = new HashMap<>(3);
      // Each pass copies the entry and puts it into the map. A null result from put means the key
      // was new and i advances; a non-null result means a duplicate and ends in the exception
      // below.
      while (i < 2) {
        Map.Entry entry = entries[i];
        Objects.requireNonNull(entry);
        Map.Entry copiedEntry = new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), entry.getValue());
        entries[i] = copiedEntry;
        Object value = copiedEntry.getValue();
        Object previous = delegate.put(copiedEntry.getKey(), value);
        if (previous == null) {
          i++;
          continue;
        }
        Map.Entry conflictingEntry = entries[i];
        String key = String.valueOf(conflictingEntry.getKey());
        String previousValue = String.valueOf(previous);
        // The capacity fits the key, '=' and the previous value; for example, a 5-character key
        // and a 10-character value give 6 + 10 = 16.
        int keyLength = key.length() + 1;
        int capacity = previousValue.length() + keyLength;
        throw new IllegalArgumentException("Multiple entries with same key: " + conflictingEntry + " and " + new StringBuilder(capacity).append(key).append("=").append(previousValue).toString());
      }
      // Wrapped read-only so callers cannot change it, matching the immutable result of the
      // Map.ofEntries path.
      viewModelMap = Collections.unmodifiableMap(delegate);
    }
    return viewModelMap;
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final SingletonCImpl singletonCImpl;

    public final int id;

    public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
      this.singletonCImpl = singletonCImpl;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // No DoubleCheck wraps these providers, so every get() constructs a new view model and only
      // its arguments are shared.
      switch (id) {
        case 0: // ChatBotViewModel
        return (T) new ChatBotViewModel(singletonCImpl.apiServiceProvider.get(), singletonCImpl.networkHelperProvider.get(), singletonCImpl.chatRepositoryProvider.get());

        case 1: // TabChatViewModel
        return (T) new TabChatViewModel(singletonCImpl.chatRepositoryProvider.get());

        // initialize() creates only ids 0 and 1; any other id throws an AssertionError carrying
        // the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
