/*
 * Stand-in for kotlinx.coroutines.flow.FlowCollector as the receiver of a flow's completion
 * action (SurfingUtils.invokeCatching): a real collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface FlowEmitter : FlowCollector<Any?>
