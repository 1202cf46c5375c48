package unnamed;

public interface ResultDispatcher {
    void deliver(Object obj, ComposeBlock extension, dx1 scope, int i);
}
