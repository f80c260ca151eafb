/*
 * Mutable record for one media entry: path, name, duration text, detail, type, size and a
 * selection flag. Equality and hashing use every field except selected, so toggling selection
 * leaves an item equal to its unselected copy and keeps its hash stable inside sets or map keys.
 */
package bean;

import java.util.Objects;

public class MediaItem {
    public String path;
    public String name;
    public String duration;
    public String detail;
    public int type;
    public long size;
    public boolean selected;

    public MediaItem(String path, String name, String duration, String detail, int type, long size, boolean selected) {
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.detail = detail;
        this.type = type;
        this.size = size;
        this.selected = selected;
    }

    /**
     * Takes name before path, the reverse of the full constructor; detail becomes null and size 0.
     */
    public MediaItem(String name, String path, String duration, int type, boolean selected) {
        this(path, name, duration, null, type, 0, selected);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        MediaItem that = (MediaItem) object;
        return type == that.type && size == that.size && Objects.equals(path, that.path) && Objects.equals(name, that.name)
                && Objects.equals(duration, that.duration) && Objects.equals(detail, that.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, name, duration, detail, type, size);
    }
}
