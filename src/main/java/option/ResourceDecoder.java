package option;

import g3.x_2;

/**
 * The encoder may vary with the options passed in.
 */
public interface ResourceDecoder<T>  extends Decoder<x_2<T>> {
    Encoder getEncoder(Options options);

}
