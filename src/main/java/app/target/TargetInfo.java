package app.target;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Information about a target app component.
 */
public class TargetInfo {

    public String title;
    public String name;
    public String packageName;
    public String authorities;
    public String action;

    public TargetInfo() {
    }

    /**
     * Copies every field but title, which stays null. Because equals and hashCode also ignore
     * title, the copy still equals its source. A null target throws.
     */
    public TargetInfo(TargetInfo target) {
        this.name = target.name;
        this.packageName = target.packageName;
        this.authorities = target.authorities;
        this.action = target.action;
    }

    /**
     * Creates an TargetInfo instance for a ContentProvider authorities.
     *
     * @param packageName App package name.
     * @param authority Content provider authority.
     * @return An TargetInfo instance, or null if packageName or authority is empty.
     */
    public static TargetInfo createForAuthorities(String packageName, String authority) {
        return createWithAuthorities(packageName, null, authority, null);
    }

    /**
     * Empty packageName or authority gives null instead of an instance that would fail isValid.
     * Title and name may be null.
     */
    public static TargetInfo createWithAuthorities(String packageName, String title, String authority, String name) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(authority)) {
            return null;
        }
        TargetInfo info = new TargetInfo();
        info.packageName = packageName;
        info.authorities = authority;
        info.title = title;
        info.name = name;
        return info;
    }

    /**
     * Same rule as createWithAuthorities: an empty packageName or action gives null.
     */
    public static TargetInfo createWithAction(String packageName, String title, String action, String name) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(action)) {
            return null;
        }
        TargetInfo info = new TargetInfo();
        info.packageName = packageName;
        info.action = action;
        info.title = title;
        info.name = name;
        return info;
    }

    /**
     * Creates an TargetInfo instance for a component using a custom action.
     *
     * @param packageName App package name.
     * @param action Action that the component can handle.
     * @return An TargetInfo instance, or null if packageName or action is empty.
     */
    public static TargetInfo createForAction(String packageName, String action) {
        return createWithAction(packageName, null, action, null);
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAuthorities() {
        return authorities;
    }

    public String getAction() {
        return action;
    }

    /**
     * Whether current instance has a package name and either an action or authorities.
     *
     * @return True for valid instance, false otherwise.
     */
    public boolean isValid() {
        // TextUtils.isEmpty treats null and "" alike, so an empty string counts as missing.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        return !TextUtils.isEmpty(action) || !TextUtils.isEmpty(authorities);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain TargetInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TargetInfo that = (TargetInfo) o;
        // Title is left out, so instances that differ only in title are equal. hashCode uses the
        // same four fields to stay consistent.
        return Objects.equals(name, that.name)
                && Objects.equals(packageName, that.packageName)
                && Objects.equals(authorities, that.authorities)
                && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, packageName, authorities, action);
    }

    @Override
    public String toString() {
        return "TargetInfo{" +
                "name='" + name + '\'' +
                ", packageName='" + packageName + '\'' +
                ", authorities='" + authorities + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
