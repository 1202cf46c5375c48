/*
 * Visitor over named entries: it can bind or link class ids, read nested array values, write
 * records or plain values, and reset.
 */
package unnamed;

public interface NodeVisitor {
    NodeVisitor bind(ClassId asn1, Name name);

    void link(Name name, ClassId asn1, Name name2);

    ArrayVisitor readValue(Name name);

    void reset();

    void writeRecord(Name name, ClassLiteral asn1);

    void writeValue(Name name, Object obj);
}
