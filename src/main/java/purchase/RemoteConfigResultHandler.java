/*
 * Copies fetched remote config values into a RemoteConfigViewModel once fetchAndActivate succeeds:
 * the unsupported version list, the message limit and a list of configuration keys. It runs as a
 * Kotlin Function1 whose Boolean argument is ignored, and every read is guarded against a null
 * remoteConfig.
 */
package purchase;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.SecretKeys;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

public final class RemoteConfigResultHandler extends Lambda implements Function1 {
    public final RemoteConfigViewModel viewModel;

    public RemoteConfigResultHandler(RemoteConfigViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Bridges the untyped Function1 call to the Boolean overload and returns Unit.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean boolean1) {
        FirebaseRemoteConfig remoteConfig = viewModel.remoteConfig;
        String unSupportedVersion = null;
        String c = remoteConfig != null ? remoteConfig.getString("unsupported_version") : null;
        // The value must be a JSON string array. Malformed JSON throws from Gson and stops the
        // reads that follow.
        if (c != null && c.length() > 0) {
            Object unSupportedVersions = new Gson().fromJson(c, String[].class);
            viewModel.unsupportedVersions = kotlin.collections.ArraysKt.toList((String[]) unSupportedVersions);
        }
        FirebaseRemoteConfig remoteConfig3 = viewModel.remoteConfig;
        Number code;
        if (remoteConfig3 != null) {
            code = remoteConfig3.getLong("Gift_Chat_Message");
        } else {
            code = null;
        }
        if (code != null) {
            code.longValue();
        }
        FirebaseRemoteConfig remoteConfig4 = viewModel.remoteConfig;
        if (remoteConfig4 != null) {
            // The long is narrowed to int; without a remote config, the constructor's 5 stays.
            viewModel.messageLimit = (int) remoteConfig4.getLong("number_message_limit");
        }
        FirebaseRemoteConfig remoteConfig5 = viewModel.remoteConfig;
        if (remoteConfig5 != null) {
            unSupportedVersion = remoteConfig5.getString("api_secret_key_array_AND");
        }
        // With no remote config the JSON is null and Gson returns null, so nothing is added. Keys
        // are appended to secretKeys and do not replace earlier entries.
        SecretKeys secretKeys2 = (SecretKeys) new Gson().fromJson(unSupportedVersion, SecretKeys.class);
        if (secretKeys2 != null) {
            List<String> configKey = secretKeys2.getConfigKey();
            if (configKey != null) {
                viewModel.secretKeys.addAll((Collection) configKey);
            }
        }
    }
}
