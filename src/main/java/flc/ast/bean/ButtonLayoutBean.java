/*
 * Immutable pair of a button title and its drawable resource id, read through getters; @Keep
 * retains the class under code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

@Keep
public class ButtonLayoutBean {

    private String title;
    private int icon;

    public ButtonLayoutBean(String title, @DrawableRes int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
