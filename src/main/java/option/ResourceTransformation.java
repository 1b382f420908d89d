/*
 * Declares a Glide Key that turns one Resource into another for a given context and target width
 * and height.
 */
package option;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);

}
