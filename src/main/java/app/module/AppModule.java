package app.module;

/**
 * The app's singleton module. Its provider bodies (preferences, JSON cache, Room database "CHAT_AI",
 * text scanner, API service, network helper, chat repository) are inlined in
 * app.di.SingletonCImpl.SwitchingProvider, so the instance carries no state.
 */
public final class AppModule {
}
