/*
 * Five log levels declared from Verbose through Error, with ordinals 0 to 4.
 */
package unnamed;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error;
}
