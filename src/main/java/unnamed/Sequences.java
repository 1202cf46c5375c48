/*
 * Static helpers over LazySequence. They count elements, drop a prefix, pair elements through
 * mapping lambdas, build generated sequences and collect into lists. Each one picks a cheaper
 * result when the input allows it: the same sequence for a zero drop, shared empty results, and
 * single-element lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Sequences extends SequenceHelpers {
    /**
     * Walks the whole sequence. When the count wraps past Integer.MAX_VALUE it turns negative, and
     * that raises ArithmeticException instead of returning a wrong count.
     */
    public static int count(LazySequence sequence) {
        int count = 0;
        for (Iterator it = sequence.iterator(); it.hasNext(); ) {
            it.next();
            count++;
            if (count < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return count;
    }

    /**
     * A zero count returns the input itself. A DropTakeSource drops on its own terms, and anything
     * else gets a DroppedSequence wrapper. A negative count is reported through Logger4 and
     * returns null.
     */
    public static LazySequence drop(LazySequence sequence, int i) {
        if (i >= 0) {
            if (i == 0) {
                return sequence;
            }
            boolean isDropTake = sequence instanceof DropTakeSource;
            if (isDropTake) {
                return ((DropTakeSource) sequence).drop(i);
            }
            return new DroppedSequence(sequence, i);
        }
        Logger4.reportInvalidArgument(StringConcat.wrap(i, "Requested element count ", " is less than zero."));
        return null;
    }

    public static final MappingSequence mapPairs(LazySequence sequence) {
        SequenceLambda iteratorFunction = new SequenceLambda((byte) 18);
        // A TransformedSequence is unwrapped so its source and transformer feed MappingSequence
        // directly, avoiding a nested mapping layer.
        if (sequence instanceof TransformedSequence) {
            TransformedSequence transformed = (TransformedSequence) sequence;
            return new MappingSequence(transformed.source, transformed.transformer, iteratorFunction);
        }
        return new MappingSequence(sequence, new SequenceLambda((byte) 19), iteratorFunction);
    }

    public static LazySequence generateSequence(Supplier2 supplier) {
        return new OnceSequence(new GeneratedSequence(supplier, new SupplierLambda(supplier, (byte) 2), (byte) 1));
    }

    public static LazySequence sequenceOrEmpty(Object obj, ActionCallback2 next) {
        if (obj == null) {
            return NoElementsSequence.INSTANCE;
        }
        return new GeneratedSequence(new ConstantLambda(obj, (byte) 5), next, (byte) 1);
    }

    /**
     * An empty sequence gives the shared EmptyItems.INSTANCE and one element gives a singleton
     * list; only two or more elements allocate an ArrayList.
     */
    public static List toList(LazySequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyItems.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsUtil.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
