/*
 * Counterpart to the thumbnail URI loader: it accepts only MediaStore URIs with a "video" path
 * segment and returns a ThumbFetcher video fetcher for small targets. A request gets load data
 * only when the size check passes and the target-frame option equals -1. In every other case it
 * returns null and leaves the URI to other loaders.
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

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public final class VideoUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context context;

    public VideoUriLoader(Context context) {
        // Keeps the application context, so the loader holds no reference to a shorter-lived
        // context such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri)
                && uri.getPathSegments().contains("video");
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
                                               Options options) {
        // Thumbnails are only used for a given size no larger than 512x384
        final boolean shouldLoadThumbnail = width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
        if (shouldLoadThumbnail) {
            // Only -1 lets the thumbnail path run, and a null option value falls through to null;
            // e.g. 300x200 with -1 yields a fetcher, while 300x200 with 5000 or 800x600 with -1
            // yields null.
            final Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
            final boolean isTargetFrameNotProvided = targetFrame != null && targetFrame == -1L;
            if (isTargetFrameNotProvided) {
                return new LoadData<>(
                        new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(context, uri)
                );
            }
        }
        return null;
    }

    public static final class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factories) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
