// Stand-in for an obfuscated Play Core asset-pack internal (y7.r_2), the pack storage on disk: one
// directory per pack under the root, in it one per app version code, in that one per pack version.
// Used by billing/TaskRunnable: e() lists the pack directories, b() gives a directory's highest
// numbered child, f() deletes all but that child, m() the path of a pack's newest version for this
// app version, i() that pack version, b.a() is the app's version code, c the logger.
package y7;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public static final ba.g_2 c = new ba.g_2("AssetPackStorage");

    public VersionCode b;
    private File root;

    public List<File> e() {
        ArrayList<File> packs = new ArrayList<>();
        File[] children = root.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    packs.add(child);
                }
            }
        }
        return packs;
    }

    /** Deletes the older version directories in dir, keeping the newest and the staleness marker. */
    public static void f(File dir) {
        long newest = b(dir, false);
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (!child.getName().equals(String.valueOf(newest)) && !child.getName().equals("stale.tmp")) {
                delete(child);
            }
        }
    }

    /** The highest numbered version directory in dir, or -1; with onlyFiles, only numbered files count. */
    public static long b(File dir, boolean onlyFiles) {
        long newest = -1;
        File[] children = dir.listFiles();
        if (children == null) {
            return newest;
        }
        for (File child : children) {
            if (onlyFiles ? child.isFile() : child.isDirectory()) {
                try {
                    newest = Math.max(newest, Long.parseLong(child.getName()));
                } catch (NumberFormatException e) {
                    c.g("Unexpected version directory: %s", child);
                }
            }
        }
        return newest;
    }

    /** The path of the pack's newest version for this app version, or null when there is none. */
    public String m(String packName) {
        File codeDir = new File(new File(root, packName), String.valueOf(b.a()));
        long version = b(codeDir, false);
        return version < 0 ? null : new File(codeDir, String.valueOf(version)).getPath();
    }

    /** The pack's newest version for this app version, or -1. */
    public long i(String packName) {
        return b(new File(new File(root, packName), String.valueOf(b.a())), false);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The app's version code. */
    public interface VersionCode {
        long a();
    }
}
