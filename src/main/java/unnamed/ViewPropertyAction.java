/*
 * Callback tied to a LayerHost: kind 0 marks the host invalidated and runs its invalidator on a
 * layout event, and any other kind draws the host's content scaled by its scaleX and scaleY.
 */
package unnamed;

public final class ViewPropertyAction implements ActionCallback2 {
   public final byte kind;
   public final LayerHost owner;

   public ViewPropertyAction(LayerHost owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      VoidResult done = VoidResult.INSTANCE;
      LayerHost owner = this.owner;
      switch(kind) {
      case 0: {
         LayoutEvent event = (LayoutEvent)input;
         owner.invalidated = true;
         owner.invalidator.run();
         return done;
      }
      default: {
         DrawingScope scope = (DrawingScope)input;
         Drawer drawer = owner.drawer;
         float scaleX = owner.scaleX;
         float scaleY = owner.scaleY;
         DrawState state = scope.drawState();
         long size = state.getSize();
         // The canvas is saved before scaling, and the canvas and the original size are restored
         // in finally, so a throwing drawer leaves neither the transform nor the size changed.
         state.getCanvas().save();
         try {
            ((CanvasTransform)state.transform).scale(scaleX, scaleY, 0L);
            drawer.draw(scope);
         } finally {
            state.getCanvas().restore();
            state.setSize(size);
         }

         return done;
      }
      }
   }
}
