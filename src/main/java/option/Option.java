/*
 * Option pairs a non-empty string key with a default value and an Updater that writes the key
 * bytes and a value into a MessageDigest. Equality and hashing use only the key, so two options
 * with the same key but different defaults or updaters behave as one map key. keyBytes starts null
 * and is filled in by Options.updateDiskCacheKey.
 */
package option;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * Shared updater for options built by of; because it adds nothing, such options leave a disk
     * cache key unchanged.
     */
    public static final Updater<Object> NO_OP =
            new Updater<Object>() {
                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Adds nothing to the digest.
                }
            };

    public final String key;
    public final T value;
    public final Updater<T> updater;

    /**
     * volatile so bytes stored by one thread are visible to others; two threads racing to fill it
     * compute equal bytes from the same key.
     */
    public volatile byte[] keyBytes;

    public Option(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected here.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public static Option of(Object value, String key) {
        return new Option(key, value, NO_OP);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
