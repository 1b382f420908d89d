/*
 * Turns a GlideUrl into load data whose fetcher streams it over HTTP, with a timeout taken from
 * the request options. When a ModelCache is present, an equal URL is swapped for the first
 * instance cached, so repeated requests reuse one GlideUrl object as both key and fetcher source.
 * The nested factory makes one cache and hands it to every loader it builds, so all those loaders
 * share it.
 */
package glide.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Read through options.get, so a request that never sets this option gets 2500, which
     * HttpUrlFetcher uses as its timeout in milliseconds.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public GlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(GlideUrl url) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model,
                                               int width, int height,
                                               Options options) {
        GlideUrl url = model;
        // Width and height go to the cache as 0, so an entry depends only on the URL; a null cache
        // skips this reuse and uses the model as given.
        if (modelCache != null) {
            // modelCache.get() gives the cached model object equal to this one
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                // modelCache.cache.put() function will put the model in the cache
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }

        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    public static final class GlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        // getting the model cache object
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

        @Override
        public ModelLoader<GlideUrl, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            return new GlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
        }
    }
}
