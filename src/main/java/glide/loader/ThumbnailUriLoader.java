/*
 * Serves MediaStore image thumbnails for URIs without a "video" path segment, but only for small
 * target sizes. Larger or unsized requests get no load data, which leaves the URI to other
 * registered loaders. Load data is keyed on the URI alone and fetched through ThumbFetcher's image
 * fetcher.
 */
package glide.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public final class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public ThumbnailUriLoader(Context context) {
        // Keeps the application context, so the loader holds no reference to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        // uri to be loaded here are not containing the "video" keyword
        return MediaStoreUtil.isMediaStoreUri(uri)
                && !uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
                                               Options options) {
        // Thumbnails are only used for a given size no larger than 512x384
        final boolean shouldLoadThumbnail = width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
        // Integer.MIN_VALUE marks an original-size request and fails the check; e.g. 512x384
        // yields a thumbnail fetch, while 600x300 or an original-size request returns null.
        return shouldLoadThumbnail
                ? new LoadData<>(
                new ObjectKey(uri),
                ThumbFetcher.buildImageFetcher(context, uri)
        )
                : null;
    }

    public static final class ThumbnailUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public ThumbnailUriLoaderFactory(Context context) {
            // The factory keeps the context as passed; each loader it builds narrows it to the
            // application context.
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factories) {
            return new ThumbnailUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
