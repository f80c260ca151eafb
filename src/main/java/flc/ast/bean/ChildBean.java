/*
 * Entry built either from a file path alone or from a name paired with tell; the fields the chosen
 * constructor skips stay null. Only the selection flag changes later, and it starts false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class ChildBean {

    private String path;
    private String name;
    private String tell;
    private boolean selected;

    public ChildBean(String path) {
        this.path = path;
    }

    public ChildBean(String name, String tell) {
        this.name = name;
        this.tell = tell;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getTell() {
        return tell;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
