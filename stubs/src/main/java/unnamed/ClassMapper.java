/*
 * Stand-in for kotlin-reflect's DescriptorUtilsKt.getBuiltIns (kotlin-reflect is not in the
 * build): the built-ins a class belongs to.
 */
package unnamed;

public final class ClassMapper {
    private ClassMapper() {
    }

    public static ClassLibrary libraryOf(ClassModel classModel) {
        return classModel.getLibrary();
    }
}
