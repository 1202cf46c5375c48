/*
 * Stand-in for protobuf's ProtobufArrayList.emptyList() (protobuf is not in the build): the shared
 * empty, immutable list a repeated field starts with.
 */
package unnamed;

public final class EmptyItemList {
    public static final ItemList EMPTY_LIST = new ProtoListBase(0, false);

    private EmptyItemList() {
    }
}
