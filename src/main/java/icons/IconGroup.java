/*
 * A titled icon group; the constructor keeps the given list itself, not a copy.
 */
package icons;

import java.util.List;

import model.IconItem;

public final class IconGroup {
    public final String title;
    public final List<IconItem> icons;

    public IconGroup(String title, List<IconItem> icons) {
        this.title = title;
        this.icons = icons;
    }
}
