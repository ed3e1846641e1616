package app.di;

import com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel;
import com.calteren.chatgpt.viewmodel.TabChatViewModel;

import h8.e0_2;
import h8.p_2;
import h8.z_2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import y7.s0_2;

/**
 * Maps view model class names to their providers; these providers are not cached, so each get()
 * builds a new view model.
 */
public final class ViewModelMap extends ViewModelComponentBase {
  public SwitchingProvider<ChatBotViewModel> chatBotViewModelProvider;

  public SwitchingProvider<TabChatViewModel> tabChatViewModelProvider;

  public ViewModelMap(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {

    initialize(singletonCImpl);

  }

  @SuppressWarnings("unchecked")
  private void initialize(SingletonCImpl singletonCImpl) {
    this.chatBotViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
    this.tabChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
  }

  @Override
  public h8.o_2 a() {
    SwitchingProvider chatBotProvider = chatBotViewModelProvider;
    SwitchingProvider tabChatProvider = tabChatViewModelProvider;
    Map.Entry[] entries = new Map.Entry[2];
    // These keys must match the names listed in ActivityCImpl.a().
    p_2 chatBotEntry = new p_2<>("com.calteren.chatgpt.ui.activity.chatbot.ChatBotViewModel", chatBotProvider);
    int i = 0;
    entries[0] = chatBotEntry;
    entries[1] = new p_2<>("com.calteren.chatgpt.viewmodel.TabChatViewModel", tabChatProvider);
    int x = e0_2.x;
    // The two arguments are the expected size and the entry count; both must stay 2 while two view
    // models are registered.
    v5.a_2.v(2, 2);
    h8.o_2 viewModelMap;
    try {
      viewModelMap = e0_2.h(2, entries);
    } catch (e0_2.a_2 e) {
      // Builds the map through a plain HashMap when the compact form cannot be used
      s0_2.m(2, "expectedSize");
      // A capacity of 3 holds two entries under the default load factor of 0.75 without resizing.
      HashMap delegate = new HashMap<>(3);
      while (i < 2) {
        Map.Entry entry = entries[i];
        Objects.requireNonNull(entry);
        p_2 copiedEntry = e0_2.i(entry, entry.getKey(), entry.getValue());
        entries[i] = copiedEntry;
        Object value = copiedEntry.getValue();
        // A non-null previous value means two entries share a key, which is rejected below.
        Object previous = delegate.put(copiedEntry.q, value);
        if (previous == null) {
          i++;
          continue;
        }
        Map.Entry conflictingEntry = entries[i];
        String key = String.valueOf(conflictingEntry.getKey());
        String previousValue = String.valueOf(previous);
        // Sizes the message buffer to key + "=" + value, e.g. 3 + 1 + 5 = 9 chars for "key=value".
        int keyLength = key.length() + 1;
        int capacity = previousValue.length() + keyLength;
        throw h8.o_2.b(conflictingEntry, new StringBuilder(capacity).append(key).append("=").append(previousValue).toString());
      }
      h8.l_2 entryList = h8.l_2.t(2, entries);
      viewModelMap = new z_2<>(delegate, entryList);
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
      switch (id) {
        case 0: // ChatBotViewModel
        // All three dependencies are singletons, so every ChatBotViewModel shares them.
        return (T) new ChatBotViewModel(singletonCImpl.remoteDataSourceProvider.get(), singletonCImpl.networkHelperProvider.get(), singletonCImpl.chatRepositoryProvider.get());

        case 1: // TabChatViewModel
        return (T) new TabChatViewModel(singletonCImpl.chatRepositoryProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
