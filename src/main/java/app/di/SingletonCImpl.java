/*
 * Root component holding one lazily built, cached instance of each shared helper: preferences,
 * local JSON data, the Room database and its helper, a text scanner, the API client, a network
 * helper and the chat repository. Each provider field wraps a SwitchingProvider with a numeric id
 * in DoubleCheck, so the first get() runs the matching case and later calls return that same
 * object. Cases fetch their dependencies through the other provider fields, so requesting
 * ChatRepository builds DatabaseHelper, AppDatabase, ApiServiceImpl and PreferenceHelper on
 * demand. Child components start from retainedComponentBuilder().
 */
package app.di;

import android.content.Context;

import com.calteren.chatgpt.data.db.AppDatabase;

import api.helper.ApiService;
import api.helper.ApiServiceImpl;
import app.module.AppModule;
import app.network.NetworkHelper;
import app.repository.ChatRepository;
import app.utils.DatabaseHelper;
import app.utils.JsonLocalHelper;
import app.utils.PreferenceHelper;
import app.utils.TextScanner;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import kotlin.text.StringsKt;

public final class SingletonCImpl extends SingletonComponentBase {
  public final AppModule appModule;

  public final ApplicationContextModule applicationContextModule;

  /**
   * Alias of this, passed into each SwitchingProvider so its cases can reach the module fields and
   * the sibling providers.
   */
  public final SingletonCImpl singletonCImpl = this;

  public Provider<PreferenceHelper> preferenceHelperProvider;

  public Provider<JsonLocalHelper> jsonLocalHelperProvider;

  public Provider<AppDatabase> databaseProvider;

  public Provider<DatabaseHelper> databaseHelperProvider;

  public Provider<TextScanner> textScannerProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<NetworkHelper> networkHelperProvider;

  public Provider<ChatRepository> chatRepositoryProvider;

  public Provider<ApiServiceImpl> apiServiceImplProvider;

  public SingletonCImpl(AppModule appModule, ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    this.appModule = appModule;

    // initialize() creates no helpers, only providers; the cases read applicationContextModule
    // later, when a get() first runs.
    initialize(appModule, applicationContextModule);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModule,
      final ApplicationContextModule applicationContextModule) {
    // No case runs until some get() call, so these assignments may come in any order. Every field
    // must be set before the first get(), though, because the cases read sibling fields that would
    // otherwise still be null.
    this.preferenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceHelper>(singletonCImpl, 0));
    this.jsonLocalHelperProvider = DoubleCheck.provider(new SwitchingProvider<JsonLocalHelper>(singletonCImpl, 1));
    // The id alone chooses the case, so AppDatabase is id 3 and DatabaseHelper is id 2 even though
    // they are assigned in the other order.
    this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
    this.databaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonCImpl, 2));
    this.textScannerProvider = DoubleCheck.provider(new SwitchingProvider<TextScanner>(singletonCImpl, 4));
    this.apiServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<ApiServiceImpl>(singletonCImpl, 6));
    // ApiService (id 5) resolves through apiServiceImplProvider (id 6), so both names yield the same
    // object.
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 5));
    this.networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHelper>(singletonCImpl, 7));
    this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 8));
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // An empty set supplies no value for this flag, which leaves its default in effect.
    return Collections.emptySet();
  }

  @Override
  public void inject() {
  }

  @Override
  public ActivityRetainedCBuilder retainedComponentBuilder() {
    // Each call returns a new retained-component builder, and all of them share this singleton
    // component.
    return new ActivityRetainedCBuilder(singletonCImpl);
  }

  /**
   * One Provider class serves every binding; the id given at construction decides what get()
   * builds. The unchecked cast to T relies on initialize() pairing each id with the matching type.
   */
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
        case 0: { // PreferenceHelper
          // Each case that needs a Context takes the application context from the module and
          // throws NullPointerException if it is null.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return (T) new PreferenceHelper(context);
        }

        case 1: { // JsonLocalHelper
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // This returns the cached PreferenceHelper, creating it first if id 0 has not yet run.
          PreferenceHelper preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
          return (T) new JsonLocalHelper(context, preferenceHelper);
        }

        case 2: { // DatabaseHelper
          AppDatabase database = singletonCImpl.databaseProvider.get();
          return (T) new DatabaseHelper(database);
        }

        case 3: { // AppDatabase, built once and cached
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          AppDatabase.Companion lock = AppDatabase.Companion;
          // If the AppDatabase.instance static field already holds a database, that object is
          // returned and nothing is built.
          AppDatabase instance = AppDatabase.instance;
          if (instance == null) {
            // Building happens while holding the AppDatabase.Companion monitor, and the new
            // database is written to the static field before the lock is released.
            synchronized (lock) {
              Context applicationContext = context.getApplicationContext();
              if (StringsKt.isBlank("CHAT_AI")) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
              }
              RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "CHAT_AI");
              // Registered migrations are applied when the stored schema is older. The two
              // fallback calls let Room drop and recreate every table when an upgrade or a
              // downgrade has no migration path, which discards stored data.
              builder.addMigrations(AppDatabase.keyValidateMigration);
              builder.fallbackToDestructiveMigration();
              builder.fallbackToDestructiveMigrationOnDowngrade();
              instance = builder.build();
              AppDatabase.instance = instance;
            }
          }
          return (T) instance;
        }

        case 4: { // TextScanner
          PreferenceHelper preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
          return (T) new TextScanner(preferenceHelper);
        }

        case 5: { // ApiService, bound to its implementation
          ApiServiceImpl apiServiceImpl = singletonCImpl.apiServiceImplProvider.get();
          return (T) apiServiceImpl;
        }

        case 6: { // ApiServiceImpl
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          PreferenceHelper preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
          // ApiServiceImpl uses the database directly rather than through DatabaseHelper; both
          // share the one cached AppDatabase.
          AppDatabase database = singletonCImpl.databaseProvider.get();
          return (T) new ApiServiceImpl(context, preferenceHelper, database);
        }

        case 7: { // NetworkHelper
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          return (T) new NetworkHelper(context);
        }

        case 8: { // ChatRepository
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
          Preconditions.checkNotNullFromProvides(context);
          // Resolving these providers can in turn build the database, the API client and the
          // preference helper, so the first ChatRepository request can do the most start-up work
          // of any case.
          DatabaseHelper databaseHelper = singletonCImpl.databaseHelperProvider.get();
          ApiService apiService = singletonCImpl.apiServiceProvider.get();
          PreferenceHelper preferenceHelper = singletonCImpl.preferenceHelperProvider.get();
          return (T) new ChatRepository(context, databaseHelper, apiService, preferenceHelper);
        }

        // Any id outside 0 to 8 fails on its first get() with an AssertionError that carries the
        // id.
        default: throw new AssertionError(id);
      }
    }
  }
}
