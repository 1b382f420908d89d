/*
 * Builds the icon groups in one pass over the parser's events, where the most recent category is
 * the group that later items join.
 */
package iconsource;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.onepack.appicon.iconpacks.R;

import java.util.ArrayList;

import icons.IconGroup;
import model.IconItem;

/**
 * Reads res/xml/drawable.xml: each {@code <category title>} starts a group, and each following
 * {@code <item drawable [name]>} adds that drawable to it.
 */
public final class IconGroupLoader {
    public static ArrayList<IconGroup> load(Context context) {
        ArrayList<IconGroup> groups = new ArrayList<>();
        IconGroup group = null;
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.drawable)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                if ("category".equals(parser.getName())) {
                    // A category is added at once, so one without items still shows as an empty
                    // group; a missing title attribute gives a null title.
                    group = new IconGroup(parser.getAttributeValue(null, "title"), new ArrayList<>());
                    groups.add(group);
                } else if ("item".equals(parser.getName()) && group != null) {
                    String name = parser.getAttributeValue(null, "drawable");
                    int res = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                    String label = parser.getAttributeValue(null, "name");
                    // getIdentifier gives 0 when no drawable has that name, so such items are
                    // skipped rather than added with an unusable id.
                    if (res != 0) {
                        group.icons.add(new IconItem(name, label == null ? "" : label, res));
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the groups read so far are still returned.
            e.printStackTrace();
        }
        return groups;
    }
}
