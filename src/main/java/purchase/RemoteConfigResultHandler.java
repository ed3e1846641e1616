package purchase;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.SecretKeys;

import w9.e_2;

import z9.i_2;

/**
 * Applies fetched remote config values to the view model once activation finishes.
 */
public final class RemoteConfigResultHandler extends Lambda implements Function1 {
    public final RemoteConfigViewModel viewModel;

    public RemoteConfigResultHandler(RemoteConfigViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean boolean1) {
        e_2 remoteConfig = viewModel.remoteConfig;
        String unSupportedVersion = null;
        String c = remoteConfig != null ? remoteConfig.c("unsupported_version") : null;
        // An empty or missing value leaves the previous unsupported versions list unchanged.
        if (c != null && c.length() > 0) {
            Object unSupportedVersions = new i_2().b(String[].class, c);
            viewModel.unsupportedVersions = rb.f_2.b0((Object[]) unSupportedVersions);
        }
        e_2 remoteConfig3 = viewModel.remoteConfig;
        Number code;
        if (remoteConfig3 != null) {
            code = remoteConfig3.b("Gift_Chat_Message");
        } else {
            code = null;
        }
        // The gift message value is read but its result is dropped.
        if (code != null) {
            code.longValue();
        }
        e_2 remoteConfig4 = viewModel.remoteConfig;
        if (remoteConfig4 != null) {
            // The value is cast to int, so anything outside the int range loses its high bits.
            viewModel.messageLimit = (int) remoteConfig4.b("number_message_limit");
        }
        e_2 remoteConfig5 = viewModel.remoteConfig;
        if (remoteConfig5 != null) {
            unSupportedVersion = remoteConfig5.c("api_secret_key_array_AND");
        }
        // A null string is parsed too when no remote config exists; keys are added only when the
        // parse gives a non-null object with a non-null list.
        SecretKeys secretKeys2 = (SecretKeys) new i_2().b(SecretKeys.class, unSupportedVersion);
        if (secretKeys2 != null) {
            List<String> configKey = secretKeys2.getConfigKey();
            if (configKey != null) {
                // Keys are appended, so running this more than once can add duplicates.
                viewModel.secretKeys.addAll((Collection) configKey);
            }
        }
    }
}
