/*
 * Unchecked exception that wraps the cause of a failed numbered operation together with the two
 * nodes and the plan involved. It builds its message lazily from the lines produced by
 * FailedOpLinesGenerator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FailedOpException extends RuntimeException {
    public final Node2 firstNode;
    public final int opNumber;
    public final Node2 secondNode;
    public final Plan plan;

    public FailedOpException(Node2 node2, Node2 node22, Plan plan, int i, Exception exc) {
        super(exc);
        this.firstNode = node2;
        this.opNumber = i;
        this.secondNode = node22;
        this.plan = plan;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        GeneratorIterator lines = Launcher.buildIterator(new FailedOpLinesGenerator(this, null));
        List allLines;
        // The generator is drained into a list, using a shared empty list for no lines and a
        // single-element list for one line, so an ArrayList is allocated only when there are two
        // or more lines.
        if (!lines.hasNext()) {
            allLines = DefaultValues.EMPTY_LIST;
        } else {
            Object first = lines.next();
            if (!lines.hasNext()) {
                allLines = CollectionsUtil.listOf(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (lines.hasNext()) {
                    list.add(lines.next());
                }
                allLines = list;
            }
        }
        // Only the first 50 lines are kept, joined with newlines under the op number heading.
        String joined = CollectionOps.joinToString(CollectionOps.take(50, allLines), "\n", null, null, null, 62);
        return TextOps.trimMargin("\n            |Failed to execute op number " + opNumber + ":\n            |" + joined + "\n            ");
    }
}
