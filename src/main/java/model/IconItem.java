/*
 * One icon: drawable resource name, label, resource id and a displayName that, unlike the rest,
 * stays changeable.
 */
package model;

public final class IconItem {
    public final String drawableName;
    public final String label;
    public final int drawableRes;
    public String displayName;

    public IconItem(String drawableName, String label, int drawableRes) {
        this.drawableName = drawableName;
        this.label = label;
        this.drawableRes = drawableRes;
    }
}
