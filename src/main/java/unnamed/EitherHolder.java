/*
 * Holds exactly one of two outcomes, a coded exception or an alternative. Whichever constructor is
 * used leaves the other field null.
 */
package unnamed;

public final class EitherHolder {
    public final CodedException exception;
    public final Alternative alternative;

    public EitherHolder(CodedException codedException) {
        this.exception = codedException;
        this.alternative = null;
    }

    public EitherHolder(Alternative alternative) {
        this.exception = null;
        this.alternative = alternative;
    }
}
