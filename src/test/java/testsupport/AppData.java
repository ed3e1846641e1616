package testsupport;

import android.content.Context;

import androidx.room.Room;

import com.calteren.chatgpt.MyApplication;
import com.calteren.chatgpt.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import purchase.RemoteConfigViewModel;

/**
 * What the app's start sets up, for the data-layer tests (they run on a plain Application): Firebase, the
 * remote-config view model that MyApplication holds (fetched from the stub server), a fresh database;
 * and ways to run the app's suspend functions and flows from Java.
 */
public final class AppData {
    /**
     * A single thread, so onIo calls run one at a time in the order they are submitted.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private AppData() {
    }

    /** Starts Firebase and MyApplication's remote config as MyApplication.onCreate does, and waits for the fetch. */
    public static RemoteConfigViewModel remoteConfig(Context context) throws Exception {
        RemoteConfigViewModel viewModel = RemoteConfigs.fetched(context);
        MyApplication.remoteConfigViewModel = viewModel;
        return viewModel;
    }

    public static AppDatabase freshDatabase(Context context) {
        // Removes any database an earlier test left, so every call starts from an empty one.
        context.deleteDatabase("CHAT_AI");
        // On a newly created file Room builds the current schema and runs no migration.
        return Room.databaseBuilder(context, AppDatabase.class, "CHAT_AI")
                .addMigrations(AppDatabase.keyValidateMigration)
                .build();
    }

    /** Runs work off the main thread, as the app runs database work on Dispatchers.IO. */
    public static <T> T onIo(Callable<T> work) throws Exception {
        // A failure inside the work comes back wrapped in ExecutionException.
        return IO.submit(work).get();
    }

    /** Runs a suspend function (called with its continuation) to the end. */
    public static Object suspend(Function1<kotlin.coroutines.Continuation<? super Object>, Object> call) throws InterruptedException {
        // The lambda hands runBlocking's continuation to the suspend function; if it suspends,
        // runBlocking waits on this thread until it resumes.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** Every value the flow emits, collected on an IO thread. */
    public static <T> List<T> collect(Flow<T> flow) throws Exception {
        return onIo(() -> {
            List<T> values = new ArrayList<>();
            // toList returns only when the flow completes, so a flow that never completes blocks
            // here, and onIo with it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, values, continuation));
            return values;
        });
    }
}
