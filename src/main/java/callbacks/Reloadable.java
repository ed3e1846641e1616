package callbacks;

/**
 * A screen that can load its content again (the explore tab, after the network comes back).
 */
public interface Reloadable {
    /**
     * Loads the content anew, possibly over content loaded before.
     */
    void reload();
}
