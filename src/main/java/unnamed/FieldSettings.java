/*
 * A setting the about card's state may be given: value is what it currently yields (a Boolean
 * that turns the card's feedback on).
 */
package unnamed;

public interface FieldSettings {
    Object value();
}
