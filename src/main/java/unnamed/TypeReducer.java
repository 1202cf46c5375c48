/*
 * Reduces a list of Template types to one type. It first flattens CombinedSignature members,
 * keeping outer nullability, and folds their nullability into one kind. When that kind is NOT_NULL
 * it converts every type to not-null, then removes duplicates. Attribute sets of the original
 * inputs are intersected. The result is the single unique type, a merged integer-literal type, or
 * a combined type of what remains after two passes that remove redundant types, and the
 * intersected attributes are attached to it.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

public final class TypeReducer {
    public static final TypeReducer INSTANCE = new TypeReducer();

    /**
     * Copies the input and drops each element for which cmp(other, current) returns true for some
     * other element still in the list. Each check copies the current list, so removed elements no
     * longer count. If A and B make each other redundant, whichever comes first is removed and the
     * other survives, so order decides the outcome.
     */
    public static ArrayList removeRedundant(AbstractCollection col, Function2 cmp) {
        ArrayList newList = new ArrayList(col);
        Iterator iter = newList.iterator();
        while (iter.hasNext()) {
            Template currentElement = (Template) iter.next();
            if (newList.isEmpty()) {
                continue;
            }
            ArrayList otherElements = new ArrayList(newList);
            Iterator subIter = otherElements.iterator();
            boolean shouldRemove = false;
            while (subIter.hasNext()) {
                Template otherElement = (Template) subIter.next();
                // Elements are told apart by identity, so an element is never compared with
                // itself.
                if (otherElement != currentElement) {
                    otherElement.getClass();
                    currentElement.getClass();
                    boolean result = ((Boolean) cmp.invoke(otherElement, currentElement)).booleanValue();
                    if (result) {
                        shouldRemove = true;
                        break;
                    }
                }
            }
            if (shouldRemove) {
                iter.remove();
            }
        }
        return newList;
    }

    public final Template reduce(ArrayList typesList) {
        typesList.size();
        ArrayList flattenedTypes = new ArrayList();
        // Combined types are opened into their members. If the outer type is nullable, each member
        // is made nullable, so a nullable combination of X and Y becomes X? and Y?.
        for (Template type : (ArrayList<Template>) typesList) {
            FunctionSignature unwrapped = type.signature();
            if (unwrapped instanceof CombinedSignature) {
                Collection unionTypes = type.signature().members();
                unionTypes.getClass();
                Iterable castUnion = (Iterable) unionTypes;
                int capacity = CollectionUtil2.sizeOrDefault(castUnion, 10);
                ArrayList mappedTypes = new ArrayList(capacity);
                for (ArgumentInfo element : (Iterable<ArgumentInfo>) castUnion) {
                    element.getClass();
                    Template flattened = FlowBuilder.unwrap(element);
                    if (type.isNullable()) {
                        flattened = flattened.withNullability(true);
                    }
                    mappedTypes.add(flattened);
                }
                flattenedTypes.addAll(mappedTypes);
            } else {
                flattenedTypes.add(type);
            }
        }
        // Starting from START, the nullability of every flattened element is folded into one
        // result.
        NullabilityResult combinedKind = NullabilityResult.START;
        for (ChainableBuilder elem : (ArrayList<ChainableBuilder>) flattenedTypes) {
            combinedKind = combinedKind.combine(elem);
        }
        LinkedHashSet uniqueTypes = new LinkedHashSet();
        for (Template type : (ArrayList<Template>) flattenedTypes) {
            // Types are converted only when the folded kind is NOT_NULL. Conversion tries
            // ExtractorOutput.asNotNull, then NumberUtils.tryNotNull, then withNullability(false),
            // using the first that gives a non-null result.
            if (combinedKind == NullabilityResult.NOT_NULL) {
                // A ProjectedType is rebuilt with all fields kept and the final not-null flag set
                // to true.
                if (type instanceof ProjectedType) {
                    ProjectedType complexType = (ProjectedType) type;
                    int f1 = complexType.mode;
                    ProjectionSource f2 = complexType.projection;
                    ChainableBuilder f3 = complexType.lowerType;
                    AttributeSet f4 = complexType.attributes;
                    boolean f5 = complexType.markedNullable;
                    boolean forceNotNull = true;
                    type = new ProjectedType(f1, f2, f3, f4, f5, forceNotNull);
                }
                Template immediateInt = type;
                type.getClass();
                Template asInt = ExtractorOutput.asNotNull(immediateInt, false);
                if (asInt == null) {
                    asInt = NumberUtils.tryNotNull(type);
                    if (asInt == null) {
                        asInt = type.withNullability(false);
                    }
                }
                type = asInt;
            }
            // The set is filled after conversion, so types that become equal there are kept once,
            // in first-seen order.
            uniqueTypes.add(type);
        }
        // Attributes come from the original inputs, not the flattened ones.
        int mappedCapacity = CollectionUtil2.sizeOrDefault(typesList, 10);
        ArrayList typeGuides = new ArrayList(mappedCapacity);
        for (Template type : (ArrayList<Template>) typesList) {
            AttributeSet guideActions = type.attributes();
            typeGuides.add(guideActions);
        }
        Iterator guideIter = typeGuides.iterator();
        AttributeSet combinedGuideActions = null;
        // An empty input list is reported through Diagnostics.fail, and reduce returns null.
        if (!guideIter.hasNext()) {
            Diagnostics.fail("Empty collection can't be reduced.");
            return null;
        }
        // Attribute sets are intersected pairwise. For each index registered in the shared
        // registry, an entry is kept when both sides' entries compare equal. For example, left
        // {k1:a, k2:b} and right {k1:a} give {k1:a}. When both sides are empty the accumulator is
        // kept as it is.
        combinedGuideActions = (AttributeSet) guideIter.next();
        while (guideIter.hasNext()) {
            AttributeSet rightActions = (AttributeSet) guideIter.next();
            AttributeSet leftActions = combinedGuideActions;
            combinedGuideActions = leftActions;
            combinedGuideActions.getClass();
            GuideActions leftMapper = AttributeSet.registry;
            rightActions.getClass();
            if (leftActions.isEmpty() && rightActions.isEmpty()) {
                continue;
            }
            ArrayList merged = new ArrayList();
            Collection leftIndices = ((ConcurrentHashMap) leftMapper.indexMap).values();
            leftIndices.getClass();
            for (Number key : (Collection<Number>) leftIndices) {
                int intKey = key.intValue();
                AttributeEntry leftVal = (AttributeEntry) leftActions.entries.get(intKey);
                AttributeEntry rightVal = (AttributeEntry) rightActions.entries.get(intKey);
                AttributeEntry out = null;

                if (leftVal == null) {
                    if (rightVal != null) {
                        if (Objects2.equal(leftVal, rightVal)) {
                            out = rightVal;
                        } else {
                            out = null;
                        }
                    }
                } else {
                    if (Objects2.equal(rightVal, leftVal)) {
                        out = leftVal;
                    } else {
                        out = null;
                    }
                }
                if (out != null) {
                    merged.add(out);
                }
            }
            combinedGuideActions = (AttributeSet) GuideActions.of(merged);
        }

        AttributeSet finalGuideActions = combinedGuideActions;
        Template resultType = null;

        // A single unique type is returned without any further checks.
        if (uniqueTypes.size() == 1) {
            resultType = (Template) CollectionOps.onlyElement(uniqueTypes);
        } else {
            // The first pass removes types that RedundancyCheck mode 0, backed by this reducer,
            // finds redundant.
            ArrayList clean = removeRedundant(uniqueTypes, new RedundancyCheck((byte) 0, 2, this));
            clean.isEmpty();
            if (!clean.isEmpty()) {
                Iterator listIter = clean.iterator();
                if (!listIter.hasNext()) {
                    Diagnostics.fail("Empty collection can't be reduced.");
                    return null;
                }
                // Folds the survivors left to right. Two literal signatures merge into a new
                // literal type over the union of their possible types, so {P, Q} and {Q, R} give
                // {P, Q, R}. A literal whose possible types include the next item gives that item.
                // Any other pair gives null, and null then stays null.
                Object acc = listIter.next();
                while (listIter.hasNext()) {
                    Template item = (Template) listIter.next();
                    Template last = (Template) acc;
                    if (last == null || item == null) {
                        acc = null;
                        continue;
                    }
                    FunctionSignature lastSig = last.signature();
                    FunctionSignature elemSig = item.signature();
                    if (lastSig instanceof LiteralSignature) {
                        if (elemSig instanceof LiteralSignature) {
                            Set union = ((LiteralSignature) lastSig).possibleTypes;
                            Set otherUnion = ((LiteralSignature) elemSig).possibleTypes;
                            Iterable iterUnion = (Iterable) union;
                            Iterable iterOtherUnion = (Iterable) otherUnion;
                            iterUnion.getClass();
                            iterOtherUnion.getClass();
                            Set mergedSet = CollectionOps.toMutableSet(iterUnion);
                            MutableCollections.addAllTo(mergedSet, iterOtherUnion);
                            LiteralSignature mergedSignature = new LiteralSignature(mergedSet);
                            AttributeSet.registry.getClass();
                            AttributeSet emptyAttributes = AttributeSet.EMPTY;
                            emptyAttributes.getClass();
                            var classLoc = ModuleDescriptors.create(2, true, "unknown integer literal type");
                            acc = ExtensionLookup.newType(classLoc, emptyAttributes, mergedSignature, DefaultValues.EMPTY, false);
                        } else if (((LiteralSignature) lastSig).possibleTypes.contains(item)) {
                            acc = item;
                        } else {
                            acc = null;
                        }
                    } else if (!(elemSig instanceof LiteralSignature && ((LiteralSignature) elemSig).possibleTypes.contains(acc))) {
                        acc = null;
                    }
                }
                resultType = (Template) acc;
            }
            // Fallback: a second removal pass uses the shared subtype checker. With fewer than two
            // types left, the only element is taken. Otherwise a CombinedSignature is built over
            // all unique types, not just the survivors.
            if (resultType == null) {
                CheckerProvider.INSTANCE.getClass();
                SubtypeChecker comparator = CheckerDefaults.checker;
                clean = removeRedundant(clean, new RedundancyCheck((byte) 1, 2, comparator));
                clean.isEmpty();
                if (clean.size() < 2) {
                    resultType = (Template) CollectionOps.onlyElement(clean);
                } else {
                    CombinedSignature comboSig = new CombinedSignature(uniqueTypes);
                    resultType = comboSig.createType();
                }
            }
        }

        return resultType.withAttributes(finalGuideActions);
    }
}
