/*
 * Stand-in for kotlinx.coroutines.internal.Symbol (merged with others in the shrunk build, told
 * apart by an id): hands the name to a real Symbol.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class NamedToken {
    public final Symbol symbol;
    public final byte id;

    public NamedToken(String name, byte id) {
        this.symbol = new Symbol(name);
        this.id = id;
    }
}
