// Stand-in for an obfuscated Play Core asset-pack internal (y7.f2_2), the asset-pack service: b() sends
// the installed packs and their versions to the store and returns the task of packs to remove. There
// is no Play Store here, so the task completes at once with no pack to remove.
package y7;

import g8.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class f2_2 {
    public k_2<List<String>> b(Map<String, ?> installedPacks) {
        k_2<List<String>> task = new k_2<>();
        task.setResult(new ArrayList<>());
        return task;
    }
}
