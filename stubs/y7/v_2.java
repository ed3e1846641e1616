// Stand-in for an obfuscated Play Core asset-pack internal (y7.v_2), an installed pack's location,
// built from its path, the canonical path of its assets directory and its storage method (not kept).
package y7;

public final class v_2 {
    public v_2(String path, String assetsPath, int storageMethod) {
    }
}
