/*
 * Unchecked marker that lets a failed lookup escape computeIfAbsent's lambda.
 */
package com.github.lanvadex.core.util;

public final class MethodLookupException extends RuntimeException {
}
