package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The chat tab's two activity-result contracts in one class, picked by kind: 0 picks content of a
 * MIME type (input "image/*", result the chosen Uri or null), any other kind asks for one runtime
 * permission (input the permission name, result whether it was granted).
 */
public final class ResultContract extends ActivityResultContract<String, Object> {
    /**
     * Kind 0 selects GetContent, and any other value, negative included, selects
     * RequestPermission. The result is typed Object, so callers cast it to Uri or Boolean
     * according to kind.
     */
    public final int kind;
    private final ActivityResultContracts.GetContent getContent = new ActivityResultContracts.GetContent();
    private final ActivityResultContracts.RequestPermission requestPermission = new ActivityResultContracts.RequestPermission();

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, String input) {
        return kind == 0 ? getContent.createIntent(context, input) : requestPermission.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Kind is final, so parsing always uses the same delegate that built the intent.
        return kind == 0 ? getContent.parseResult(resultCode, intent) : requestPermission.parseResult(resultCode, intent);
    }
}
