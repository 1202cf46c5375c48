/*
 * Holds one shared PrimitiveTypeInfo for each of the eight Java primitive kinds, created once when
 * the class is initialized.
 */
package unnamed;

public abstract class PrimitiveDescriptors
{
    public static final PrimitiveTypeInfo BOOLEAN;
    public static final PrimitiveTypeInfo CHAR;
    public static final PrimitiveTypeInfo BYTE;
    public static final PrimitiveTypeInfo SHORT;
    public static final PrimitiveTypeInfo INT;
    public static final PrimitiveTypeInfo FLOAT;
    public static final PrimitiveTypeInfo LONG;
    public static final PrimitiveTypeInfo DOUBLE;
    
    static {
        BOOLEAN = new PrimitiveTypeInfo(PrimitiveTypeKind.BOOLEAN);
        CHAR = new PrimitiveTypeInfo(PrimitiveTypeKind.CHAR);
        BYTE = new PrimitiveTypeInfo(PrimitiveTypeKind.BYTE);
        SHORT = new PrimitiveTypeInfo(PrimitiveTypeKind.SHORT);
        INT = new PrimitiveTypeInfo(PrimitiveTypeKind.INT);
        FLOAT = new PrimitiveTypeInfo(PrimitiveTypeKind.FLOAT);
        LONG = new PrimitiveTypeInfo(PrimitiveTypeKind.LONG);
        DOUBLE = new PrimitiveTypeInfo(PrimitiveTypeKind.DOUBLE);
    }
    
    /**
     * The text form comes from TypeFormatter applied to the object itself, so every subclass
     * prints through the same formatter.
     */
    @Override
    public final String toString() {
        return TypeFormatter.format(this);
    }
}
