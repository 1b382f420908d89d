/*
 * Options holds option values keyed by Option and acts as a Glide Key, so it is digested into
 * cache keys and compared and hashed by its map contents. updateDiskCacheKey walks the map by
 * index and hands each option's cached key bytes and stored value to that option's own updater.
 * getValue falls back to the option's default when the map has no entry for it.
 */
package option;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Digest updates follow the map's index order, one updater call per entry.
        for (int i = 0; i < this.values.size(); i++) {
            Option<?> key = (Option<?>) this.values.keyAt(i);
            Object valueToUpdate = this.values.valueAt(i);
            Option.Updater updater = key.updater;
            // The key bytes are computed once and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            updater.update(key.keyBytes, valueToUpdate, messageDigest);
        }
    }

    public <T> T getValue(Option<T> option) {
        // containsKey is checked first so an option explicitly mapped to null yields null rather
        // than its default.
        return this.values.containsKey(option) ? (T) this.values.getOrDefault(option, null) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
