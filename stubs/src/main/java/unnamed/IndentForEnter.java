/*
 * Stand-in for tm4e's IndentForEnter (its language configuration model; the tm4e in this build
 * has no such class): the indentation to use before and after the line break of an Enter.
 */
package unnamed;

public final class IndentForEnter {
    public final String beforeEnter;
    public final String afterEnter;

    public IndentForEnter(String beforeEnter, String afterEnter) {
        this.beforeEnter = beforeEnter;
        this.afterEnter = afterEnter;
    }
}
