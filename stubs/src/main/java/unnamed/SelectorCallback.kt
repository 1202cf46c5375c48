/*
 * Stand-in for a merged library callback class that SurfingUtils keeps one instance of (kind 15)
 * and calls nothing on: it only carries its kind.
 */
package unnamed

class SelectorCallback(@JvmField val kind: Int)
