/*
 * Adapts java.net.URL models by wrapping each in a GlideUrl and handing the request, with its size
 * and options unchanged, to whichever GlideUrl-to-InputStream loader the multi-factory provides.
 * It accepts every URL, so any filtering happens in the delegate.
 */
package glide.loader;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.net.URL;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class UrlLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<GlideUrl, InputStream> urlLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL url, int width, int height,
                                               Options options) {
        return urlLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        return true;
    }

    public static final class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up when this loader is built, so it reflects the loaders
            // registered at that moment.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
