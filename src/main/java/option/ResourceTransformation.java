package option;

import g3.x_2;

/**
 * Extending Key lets each transformation contribute to a digest.
 */
public interface ResourceTransformation<T> extends Key {
    x_2 transform(com.bumptech.glide.g_2 context, x_2 resource, int outWidth, int outHeight);

}
