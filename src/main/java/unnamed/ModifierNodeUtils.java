/*
 * Works out bitmask sets of node kinds for modifier nodes and elements, then sends invalidation
 * work to nodes according to those bits. propagateChanges walks a node and, for a
 * DelegateHolderNode, every node in its delegate chain. It splits the requested kinds so the
 * holder handles its own bits and the delegates get the rest, and dispatchForKind acts on each bit
 * for the given phase. kindOfNode derives kinds from the interfaces a node implements and memoises
 * them per class in nodeKindCache; aggregateKindOf unions them across delegate chains. Phase 0
 * only reaches nodes that opt into auto-invalidation, phase 1 adds a position-callback count and
 * phase 2 removes it and runs onRemoved.
 */
package unnamed;

public abstract class ModifierNodeUtils {
   /**
    * Per-class memo of kindOfNode results, keyed by the node's Class; it fills lazily, nothing
    * here ever clears it, and it has no locking of its own.
    */
   public static final ObjectIntTable nodeKindCache;

   static {
      // Touches the shared table holder before the cache is created.
      ObjectIntTable empty = ObjectIntTables.EMPTY;
      nodeKindCache = new ObjectIntTable();
   }

   /**
    * Example: a holder with selfKindSet 0b0110 and kinds 0b0011 dispatches itself with 0b0010, and
    * its delegates receive 0b0001, so a bit the holder owns is never dispatched again to its
    * delegates.
    */
   public static final void propagateChanges(AbstractNode node, int kinds, int phase) {
      if (node instanceof DelegateHolderNode) {
         DelegateHolderNode holder = (DelegateHolderNode)node;
         int selfKinds = holder.selfKindSet & kinds;
         dispatchForKind(node, selfKinds, phase);
         selfKinds = kinds & ~holder.selfKindSet;

         // Each delegate in the chain, linked through child, recurses with the remaining bits, so
         // a nested holder splits them again.
         for(node = holder.delegate; node != null; node = node.child) {
            propagateChanges(node, selfKinds, phase);
         }

      } else {
         // A plain node only acts on bits present in its own kindSet; requested bits it lacks are
         // dropped.
         int ownKinds = node.kindSet & kinds;
         dispatchForKind(node, ownKinds, phase);
      }
   }

   /**
    * Phase 0 does nothing unless shouldAutoInvalidate returns true, while phases 1 and 2 always
    * proceed. Each block tests one kind bit together with the matching type, so a node only
    * receives work for kinds it was asked for and also implements.
    */
   public static final void dispatchForKind(AbstractNode node, int kinds, int phase) {
      if (phase != 0 || node.shouldAutoInvalidate()) {
         if ((kinds & 2) != 0 && node instanceof LayoutModifierNode) {
            CompatUtils.releaseResources((LayoutModifierNode)node);
            // Only phase 2 also notifies the coordinator with onLayoutChanged after the resources
            // are released.
            if (phase == 2) {
               LayerProvider.requireCoordinator(node, 2).onLayoutChanged();
            }
         }

         // Bits 128 and 4194304 are ignored in phase 2, so that pass never asks for new
         // measurement or remeasuring.
         if ((kinds & 128) != 0 && phase != 2) {
            LayerProvider.requireLayoutNode(node).invalidateMeasurements();
         }

         if ((4194304 & kinds) != 0 && phase != 2) {
            LayerProvider.requireLayoutNode(node).requestRemeasure(false);
         }

         // positionCallbackCount acts as a counter: phase 1 adds one, phase 2 removes one and
         // phase 0 leaves it alone, so phase 1 and phase 2 calls must be paired to keep it
         // balanced.
         if ((kinds & 256) != 0 && node instanceof GlobalPositionAwareModifierNode) {
            if (phase == 1) {
               LayoutNode2 layoutNode = LayerProvider.requireLayoutNode(node);
               layoutNode.setPositionCallbackCount(layoutNode.positionCallbackCount + 1);
            } else if (phase == 2) {
               LayoutNode2 layoutNode = LayerProvider.requireLayoutNode(node);
               layoutNode.setPositionCallbackCount(layoutNode.positionCallbackCount - 1);
            }

            if (phase != 2) {
               LayoutNode2 layoutNode = LayerProvider.requireLayoutNode(node);
               // Queueing needs a nonzero count, a layout node that is neither detached nor
               // deactivated, and callbackQueued false; that flag stops one node from entering the
               // host's pending queue twice.
               if (layoutNode.positionCallbackCount != 0 && !layoutNode.isDetached() && !layoutNode.isDeactivated() && !layoutNode.callbackQueued) {
                  ComposeHost host = HostLookup.requireHost(layoutNode);
                  ResultHolder holder = (ResultHolder)host.callbacks.pending;
                  // A negative count skips the add, but a measure is still scheduled below.
                  if (layoutNode.positionCallbackCount > 0) {
                     ((GrowableArray)holder.queue).add(layoutNode);
                     layoutNode.callbackQueued = true;
                  }

                  host.scheduleMeasure(null);
               }
            }
         }

         if ((kinds & 4) != 0 && node instanceof DrawModifierNode) {
            my0.u((DrawModifierNode)node);
         }

         if ((kinds & 8) != 0 && node instanceof SemanticsSource) {
            LayerProvider.requireLayoutNode(node).semanticsInvalidated = true;
         }

         // Parent data is marked dirty on the measure state and, when a lookahead state exists, on
         // that state as well.
         if ((kinds & 64) != 0 && node instanceof ValueMapper) {
            LayoutStateHolder delegate = LayerProvider.requireLayoutNode((ValueMapper)node).layoutDelegate;
            delegate.measureState.parentDataDirty = true;
            LookaheadState lookahead = delegate.lookaheadState;
            if (lookahead != null) {
               lookahead.parentDataDirty = true;
            }
         }

         // applyFocusProperties reports into the static FocusPropertyCollector, so captured is
         // cleared first; a non-null value afterwards can only come from this call.
         if ((kinds & 2048) != 0 && node instanceof FocusPropertySource) {
            FocusPropertySource source = (FocusPropertySource)node;
            FocusPropertyCollector.captured = null;
            source.applyFocusProperties(FocusPropertyCollector.scope);
            if (FocusPropertyCollector.captured != null) {
               AbstractNode sourceNode = (AbstractNode)source;
               // An unattached node is only logged; the walk below still runs.
               if (!sourceNode.node.attached) {
                  ErrorLogger.report("visitChildren called on an unattached node");
               }

               // Depth-first walk over the children, notifying every focus target found.
               GrowableArray stack = new GrowableArray(new AbstractNode[16]);
               AbstractNode self = sourceNode.node;
               AbstractNode first = self.child;
               // With no direct child, the node's children are pushed through addChildren;
               // otherwise only the first child is pushed and its chain is followed through child
               // below.
               if (first == null) {
                  LayerProvider.addChildren(stack, self);
               } else {
                  stack.add(first);
               }

               while(true) {
                  int size = stack.size;
                  if (size == 0) {
                     break;
                  }

                  size--;
                  AbstractNode current = (AbstractNode)stack.removeAt(size);
                  // When the aggregate child set lacks bit 1024, this node is passed over and its
                  // children are pushed so the search goes one level deeper.
                  if ((current.aggregateChildKindSet & 1024) == 0) {
                     LayerProvider.addChildren(stack, current);
                     continue;
                  }

                  // Follows the chain through child up to the first node whose kindSet has bit
                  // 1024, handles it, then stops this chain with the break.
                  for(; current != null; current = current.child) {
                     if ((current.kindSet & 1024) != 0) {
                        GrowableArray pending = null;

                        // Each es1 found is added to its owner's focusTargets, and invalidation is
                        // scheduled only when the add reports a new entry.
                        while(current != null) {
                           if (current instanceof es1) {
                              es1 target = (es1)current;
                              ModifierNodeScope scope = (ModifierNodeScope)((FocusOwnerState)LayerProvider.requireOwner(target).getFocusOwner()).manager;
                              if (scope.focusTargets.add(target)) {
                                 scope.scheduleInvalidation();
                              }
                           } else if ((current.kindSet & 1024) != 0 && current instanceof DelegateHolderNode) {
                              // Among a holder's delegates with bit 1024, exactly one becomes
                              // current and the loop continues with it directly. With two or more,
                              // all of them, including the first, go into pending and are taken
                              // back one by one.
                              AbstractNode delegate = ((DelegateHolderNode)current).delegate;
                              int count = 0;

                              for(; delegate != null; delegate = delegate.child) {
                                 if ((delegate.kindSet & 1024) != 0) {
                                    if (++count == 1) {
                                       current = delegate;
                                    } else {
                                       if (pending == null) {
                                          pending = new GrowableArray(new AbstractNode[16]);
                                       }

                                       if (current != null) {
                                          pending.add(current);
                                          current = null;
                                       }

                                       pending.add(delegate);
                                    }
                                 }
                              }

                              if (count == 1) {
                                 continue;
                              }
                           }

                           // Unless a single delegate was chosen above, the next node comes from
                           // pending, and the inner loop ends when that yields null.
                           current = LayerProvider.popOrNull(pending);
                        }

                        break;
                     }
                  }
               }
            }
         }

         // Bit 4096 registers the element in the focus owner's eventNodes and schedules
         // invalidation only on first insertion.
         if ((kinds & 4096) != 0 && node instanceof NodeElement) {
            NodeElement element = (NodeElement)node;
            ModifierNodeScope scope = (ModifierNodeScope)((FocusOwnerState)LayerProvider.requireOwner(element).getFocusOwner()).manager;
            if (scope.eventNodes.add(element)) {
               scope.scheduleInvalidation();
            }
         }

         // onRemoved runs only in phase 2, and only for nodes that carry bit 2097152.
         if ((2097152 & kinds) != 0 && node instanceof DetachAwareNode && phase == 2) {
            ((DetachAwareNode)node).onRemoved();
         }
      }
   }

   /**
    * Passing -1 sets every kind bit, and with phase 0 dispatchForKind only acts on nodes whose
    * shouldAutoInvalidate returns true.
    */
   public static final void autoInvalidate(AbstractNode node) {
      if (!node.attached) {
         ErrorLogger.report("autoInvalidateUpdatedNode called on unattached node");
      }

      propagateChanges(node, -1, 0);
   }

   /**
    * Bit 1 is always set, and a LayoutElement adds bit 2. Example: a LayoutElement that is also a
    * SemanticsElement yields 3 | 8 = 11.
    */
   public static final int kindOfModifier(SampleSink element) {
      int kinds;
      if (element instanceof LayoutElement) {
         kinds = 3;
      } else {
         kinds = 1;
      }

      if (element instanceof DrawElement) {
         kinds |= 4;
      }

      if (element instanceof SemanticsElement) {
         kinds |= 8;
      }

      if (element instanceof PointerInputElement) {
         kinds |= 16;
      }

      if (element instanceof LocalConsumer) {
         kinds |= 524288;
      }

      return kinds;
   }

   /**
    * A nonzero kindSet is returned unchanged. Otherwise the class is looked up in nodeKindCache,
    * and on a miss the kinds are built from the implemented types and stored, so each class is
    * computed only once.
    */
   public static final int kindOfNode(AbstractNode node) {
      int kinds = node.kindSet;
      if (kinds != 0) {
         return kinds;
      } else {
         Class type = node.getClass();
         ObjectIntTable cache = nodeKindCache;
         int index = cache.indexOf(type);
         if (index >= 0) {
            return cache.values[index];
         } else {
            if (node instanceof LayoutModifierNode) {
               kinds = 3;
            } else {
               kinds = 1;
            }

            if (node instanceof DrawModifierNode) {
               kinds |= 4;
            }

            if (node instanceof SemanticsSource) {
               kinds |= 8;
            }

            if (node instanceof PointerInputNode) {
               kinds |= 16;
            }

            if (node instanceof ModifierLocalNode) {
               kinds |= 32;
            }

            if (node instanceof ValueMapper) {
               kinds |= 64;
            }

            // 4194432 is 4194304 + 128, so an ApproachLayoutNode gets both measurement bits, while
            // any other LayoutAwareNode gets only 128.
            if (node instanceof ApproachLayoutNode) {
               kinds |= 4194432;
            } else if (node instanceof LayoutAwareNode) {
               kinds |= 128;
            }

            if (node instanceof GlobalPositionAwareModifierNode) {
               kinds |= 256;
            }

            if (node instanceof es1) {
               kinds |= 1024;
            }

            if (node instanceof FocusPropertySource) {
               kinds |= 2048;
            }

            if (node instanceof NodeElement) {
               kinds |= 4096;
            }

            if (node instanceof KeyInputNode) {
               kinds |= 8192;
            }

            if (node instanceof RotaryInputNode) {
               kinds |= 16384;
            }

            if (node instanceof CompositionLocalNode) {
               kinds |= 32768;
            }

            if (node instanceof TraversalKeyNode) {
               kinds |= 262144;
            }

            if (node instanceof LocalConsumer) {
               kinds |= 524288;
            }

            // es1 contributes bit 1048576 here in addition to bit 1024 above.
            if (node instanceof es1) {
               kinds |= 1048576;
            }

            if (node instanceof DetachAwareNode) {
               kinds |= 2097152;
            }

            if (node instanceof UnplacedAwareNode) {
               kinds |= 8388608;
            }

            // The result is stored under the node's class, so later nodes of the same class hit
            // the cache lookup above.
            cache.put(kinds, type);
            return kinds;
         }
      }
   }

   /**
    * Unions a holder's selfKindSet with the aggregate of every delegate in its chain, recursing
    * into nested holders; any other node reports kindOfNode.
    */
   public static final int aggregateKindOf(AbstractNode node) {
      if (node instanceof DelegateHolderNode) {
         DelegateHolderNode holder = (DelegateHolderNode)node;
         int kinds = holder.selfKindSet;

         for(node = holder.delegate; node != null; node = node.child) {
            kinds |= aggregateKindOf(node);
         }

         return kinds;
      } else {
         return kindOfNode(node);
      }
   }

   /**
    * True when either measurement bit, 128 or 4194304, is present. Example: 4194432 gives true and
    * 3 gives false.
    */
   public static final boolean hasInvalidation(int kinds) {
      boolean result;
      if ((kinds & 128) == 0 && (4194304 & kinds) == 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
