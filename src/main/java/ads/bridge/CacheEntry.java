/*
 * Immutable record that pairs a key with a byte payload and a timestamp; equality and hashing
 * depend on the key alone.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CacheEntry {
    public final String key;
    public final byte[] data;
    public final long timestamp;

    public CacheEntry(String key, byte[] data, long timestamp) {
        this.key = key;
        this.data = data;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CacheEntry)) {
            return false;
        } else {
            CacheEntry other = (CacheEntry)object;
            // Only keys are compared, so entries with the same key but different data or
            // timestamps are equal; a null key throws here.
            return this.key.equals(other.key);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the key alone, matching equals, so hash-based collections treat entries as one item
        // per key.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the key and the timestamp with fixed markers; the data bytes themselves are not
        // included.
        return StringFog.decrypt("", "") + this.key + "'"
                + StringFog.decrypt("", "") + "1"
                + StringFog.decrypt("", "") + "2"
                + StringFog.decrypt("", "") + this.timestamp + "}";
    }
}
