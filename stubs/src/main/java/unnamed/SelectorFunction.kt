/*
 * Stand-in for a merged library lambda class that SurfingUtils keeps one instance of (kind 28) and
 * calls nothing on: it only carries its kind.
 */
package unnamed

class SelectorFunction(@JvmField val kind: Int)
