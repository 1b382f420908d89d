package glide.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import option.Option;
import option.Options;

import java.io.InputStream;

import model.GlideUrl;
import model.ModelCache;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public final class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Read per request in buildLoadData and passed to HttpUrlFetcher for every load this loader
     * builds.
     */
    public static final Option<Integer> TIMEOUT =
            Option.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public GlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(GlideUrl url) {
        // Every GlideUrl is accepted, so this loader never declines a model.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model,
                                               int width, int height,
                                               Options options) {
        GlideUrl url = model;
        // Without a cache the given model is fetched as is.
        if (modelCache != null) {
            // This key goes back to KEY_QUEUE right after the lookup, so the put below uses a
            // separate key.
            ModelCache.ModelKey key = ModelCache.ModelKey.a(model);
            // modelCache.cache.get() function will give the model class object from the cache
            url = modelCache.cache.get(key);
            // return the lookup key to the pool for reuse
            synchronized (ModelCache.ModelKey.KEY_QUEUE) {
                ModelCache.ModelKey.KEY_QUEUE.offer(key);
            }
            // On a miss the model itself is stored, so a later equal model resolves to this
            // instance.
            if (url == null) {
                // modelCache.cache.put() function will put the model in the cache
                modelCache.cache.put(ModelCache.ModelKey.a(model), model);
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
            // All loaders built by one factory share this single cache.
            return new GlideUrlLoader(modelCache);
        }
    }
}
