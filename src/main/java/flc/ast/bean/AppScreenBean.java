/*
 * Pairs an app package name with an integer screen orientation. Equality and hash code use both
 * fields, so two beans match only when name and orientation are both equal, and a null name is
 * handled through Objects.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class AppScreenBean {

    private String packageName;
    /**
     * Public, and also behind a setter. Changing either field while the bean is held in a hash set
     * or used as a map key breaks its lookup.
     */
    public int screenOrientation;

    public AppScreenBean(String packageName, int screenOrientation) {
        this.packageName = packageName;
        this.screenOrientation = screenOrientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        AppScreenBean that = (AppScreenBean) object;
        return screenOrientation == that.screenOrientation && Objects.equals(packageName, that.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, screenOrientation);
    }
}
