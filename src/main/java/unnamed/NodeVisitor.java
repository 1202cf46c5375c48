package unnamed;

public interface NodeVisitor {
    NodeVisitor bind(TypeId asn1, Name name);

    void link(Name name, TypeId asn1, Name name2);

    ValueReader readValue(Name name);

    void reset();

    void writeRecord(Name name, RecordValue asn1);

    void writeValue(Name name, Object obj);
}
