/*
 * Abstract checked exception without members; only subclasses can be instantiated.
 */
package unnamed;

public abstract class BaseFailureException extends Exception {}
