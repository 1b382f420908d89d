/*
 * Builds and shows the icon preview dialog, and turns drawable names into readable titles. show
 * reads the DAO once to set the checkbox, then writes on each toggle and reports the new state to
 * the caller's callback.
 */
package favourite;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.iconpacks.database.IconData;
import com.example.iconpacks.database.IconDataDao;
import com.example.iconpacks.view.AppIconPack;
import com.onepack.appicon.iconpacks.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Icon preview: big picture, display name and a favourite toggle stored through the IconData DAO. */
public final class FavouriteDialog {

    public static AlertDialog show(Context context, IconData icon, Function1<? super Boolean, Unit> callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_favourite, null, false);
        ((ImageView) view.findViewById(R.id.imvIcon)).setImageResource(icon.getRes());
        ((TextView) view.findViewById(R.id.tvName)).setText(displayName(context.getResources(), icon.getDrawableName()));
        IconDataDao dao = AppIconPack.IconDaoHolder.getIconDataDao();
        CheckBox favourite = view.findViewById(R.id.cbFavourite);
        // The box is checked when the DAO has a row for this drawable resource id.
        favourite.setChecked(dao.isExist(icon.getRes()));
        // Attached after setChecked, so the initial state does not trigger an insert or delete.
        favourite.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                dao.insert(icon);
            } else {
                dao.delete(icon);
            }
            // Runs after the DAO write, with the new checked state.
            callback.invoke(checked);
        });
        // The OK button has no listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(context).setView(view).setPositiveButton(android.R.string.ok, null).show();
    }

    /** IconTapHandler's rules: optional "from,to" replacements, underscores to spaces, title case. */
    public static String displayName(Resources res, String drawableName) {
        String name = drawableName;
        if (res.getBoolean(R.bool.enable_icon_name_replacer)) {
            for (String entry : res.getStringArray(R.array.icon_name_replacer)) {
                String[] parts = entry.split(",");
                if (parts.length > 0) {
                    name = name.replace(parts[0], parts.length > 1 ? parts[1] : "");
                }
            }
        }
        StringBuilder out = new StringBuilder();
        for (String word : name.replace('_', ' ').trim().split("\\s+")) {
            // An empty name leaves one empty word after split, which is skipped, so the result is
            // an empty string.
            if (!word.isEmpty()) {
                // For example an entry "ic_," turns "ic_photo_editor" into "photo editor", then
                // "Photo Editor".
                out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1)).append(' ');
            }
        }
        return out.toString().trim();
    }
}
