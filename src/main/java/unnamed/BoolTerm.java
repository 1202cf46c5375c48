/*
 * Wraps a byte as a boolean term bound to a template, treating zero as false and any other value
 * as true.
 */
package unnamed;

public final class BoolTerm extends BaseTerm {
    public final byte value;

    public BoolTerm(Template template, byte value) {
        super(template);
        this.value = value;
    }

    @Override
    public final boolean asBoolean() {
        switch (value) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final Term copyWith(Template newTemplate) {
        // Copies normalise the byte, so a nonzero value such as 5 becomes 1 in the copy.
        switch (value) {
            case 0:
                return new BoolTerm(newTemplate, (byte) 0);
            default:
                return new BoolTerm(newTemplate, (byte) 1);
        }
    }

}
