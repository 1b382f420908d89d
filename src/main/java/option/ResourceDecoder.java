/*
 * Declares an encoder of Resource values that also reports, for given Options, which
 * EncodeStrategy applies.
 */
package option;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T>  extends Encoder<Resource<T>> {
    EncodeStrategy getEncoder(Options options);

}
