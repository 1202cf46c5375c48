/*
 * Stand-in for androidx.collection's EmptyGroup (ScatterMapKt, internal), the metadata an empty
 * scatter map starts with: one group whose slots are all empty, ended by the sentinel.
 */
package unnamed;

public final class SaverDefaults {
    public static final long[] DEFAULTS = {0x80808080808080ffL};

    private SaverDefaults() {
    }
}
