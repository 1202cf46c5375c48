/*
 * Wraps a string so that it can serve as a key, with equality based on the string alone.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String str) {
        Hasher hasher = Hasher.INSTANCE;
        this.value = str;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof StringKey) {
            StringKey that = (StringKey) other;
            Hasher hasher = Hasher.INSTANCE;
            // Two keys are equal only when both are StringKey objects holding equal strings.
            if (this.value.equals(that.value)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        Hasher hasher = Hasher.INSTANCE;
        // Mixes the hash of the shared Hasher instance into the string's hash; equal strings still
        // get equal hashes because the instance is the same.
        return hasher.hashCode() ^ this.value.hashCode();
    }
}
