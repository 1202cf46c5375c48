/*
 * Acts as an exclusion factory: for a type whose class b() excludes in either mode it returns a
 * wi1 adapter, and otherwise null so that other factories handle the type. Both exclusion lists
 * are the same final empty list, so the only class ever excluded is a non-static anonymous or
 * local class, and only when b is called with false for a non-enum class. The shared instance y is
 * used as the default.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements yp5, Cloneable {
    public static final Excluder y = new Excluder();
    public final List w = Collections.EMPTY_LIST;
    public final List x = w;

    @Override
    public final xp5 a(f02 gson, ns5 typeToken) {
        Class cls = typeToken.a;
        boolean zExcludesClass = b(cls, true);
        boolean zExcludesClass2 = b(cls, false);
        // wi1 takes the false-mode result before the true-mode result; keep this order if the
        // arguments change.
        if (zExcludesClass || zExcludesClass2) {
            return new wi1(this, zExcludesClass2, zExcludesClass, gson, typeToken);
        }
        return null;
    }

    public final boolean b(Class cls, boolean z) {
        // The anonymous/local check runs only with z false and never for enum classes.
        if (!z && !Enum.class.isAssignableFrom(cls)) {
            vb6 helper = ze4.a;
            if (!Modifier.isStatic(cls.getModifiers()) && (cls.isAnonymousClass() || cls.isLocalClass())) {
                return true;
            }
        }
        Iterator it = (z ? this.w : this.x).iterator();
        // With the empty lists the iterator has no elements, so this branch is never taken and b
        // then returns false.
        if (it.hasNext()) {
            throw ff3.j(it);
        }
        return false;
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone can throw CloneNotSupportedException only if the class is not
            // Cloneable; this one is, and on that path PreconditionsKt.l gets the exception and
            // null is returned.
            PreconditionsKt.l(e);
            return null;
        }
    }
}
