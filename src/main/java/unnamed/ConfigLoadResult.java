/*
 * How loading the stored config ended: OK with a parsed model, INVALID_STRUCTURE when it does not
 * parse, NEEDS_CHECK when nothing is stored yet, READ_ERROR when the stored text is blank.
 */
package unnamed;

public enum ConfigLoadResult {
    OK,
    INVALID_STRUCTURE,
    NEEDS_CHECK,
    READ_ERROR
}
