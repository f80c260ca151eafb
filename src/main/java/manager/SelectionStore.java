/*
 * Keeps one process-wide list of chosen MediaItem objects. The list is created on first access and
 * then shared by every caller through getInstance.
 */
package manager;

import java.util.ArrayList;
import java.util.List;

import bean.MediaItem;

public class SelectionStore {
    private static SelectionStore sInstance;

    /**
     * Public and mutable, so callers may read or change it directly as well as through add and
     * remove.
     */
    public final List<MediaItem> selected = new ArrayList<>();

    public static synchronized SelectionStore getInstance() {
        if (sInstance == null) {
            sInstance = new SelectionStore();
        }
        return sInstance;
    }

    /**
     * Duplicates are kept; adding the same item twice stores it twice.
     */
    public void add(MediaItem item) {
        selected.add(item);
    }

    public void remove(MediaItem item) {
        // Removes only the first item equal to the argument; an absent item leaves the list
        // unchanged.
        selected.remove(item);
    }
}
