/*
 * Records how one reflected field takes part in serialization: its serializer, whether it is
 * written, whether it is read, the field itself and its name.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FieldPropertyInfo  {
    public final xp5 serializer;
    public final boolean serialize;
    public final boolean deserialize;
    public final Field field;
    public final String name;

    public FieldPropertyInfo(String name, Field field, Method method, xp5 typeAdapter, xp5 serializer,
                             boolean serialize, boolean deserialize) {
        this.serializer = serializer;
        this.serialize = serialize;
        this.deserialize = deserialize;
        this.field = field;
        // The name is read from the field itself, so a null field throws NullPointerException
        // here.
        this.name = field.getName();
    }
}
