// Replacement for the stark framework's AudioBean: one audio file of the phone's media store.
package stark.common.basic.media.bean;

public class AudioBean {
    private String uri;
    private String name;
    private String path;
    private long duration;
    private long size;
    private boolean selected;

    public AudioBean(String uri, String name, String path, long duration, long size) {
        this.uri = uri;
        this.name = name;
        this.path = path;
        this.duration = duration;
        this.size = size;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
