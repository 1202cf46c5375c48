/*
 * Stand-in for a Compose focus-tracking modifier node (the foundation's focused-bounds pinning
 * node): whether it is attached, the pinnable container it reads (container, null when none) and
 * the handle it holds while focused.
 */
package unnamed;

public class TrackedNode {
    public boolean attached;
    public ReleasableHandle container;
    public ReleasableHandle handle;
}
