// Stand-in for an obfuscated Play Core asset-pack internal (y7.v_2), an installed pack's location:
// its path, the canonical path of its assets directory and its storage method.
package y7;

public final class v_2 {
    public final String path;
    public final String assetsPath;
    public final int storageMethod;

    public v_2(String path, String assetsPath, int storageMethod) {
        this.path = path;
        this.assetsPath = assetsPath;
        this.storageMethod = storageMethod;
    }
}
