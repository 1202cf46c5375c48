/*
 * Stand-in for the Compose state whose count MultiAdapter answers as its size for any density.
 */
package unnamed;

public final class MvState {
    public int count;

    public MvState(int count) {
        this.count = count;
    }
}
