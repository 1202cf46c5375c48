/*
 * Stand-in for the library result type that EitherHolder keeps as the outcome other than a
 * CodedException. EitherHolder only stores it, so it declares nothing.
 */
package unnamed;

public class Alternative {
}
