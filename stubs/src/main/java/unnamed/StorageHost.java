/* Stand-in for the metadata that Coil's ImageSource carries, as FileSystemSession.getStorage gives it. */
package unnamed;

public abstract class StorageHost extends my0 {

    /**
     * AndroidView under the merged class's name: embeds the view the factory makes, with the
     * modifier, and an update step when one is given (null keeps none).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void embedView(kotlin.jvm.functions.Function1 factory, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 update, UiComposer composer, int changed) {
        kotlin.jvm.functions.Function1 step = update != null ? update : view -> kotlin.Unit.INSTANCE;
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, step, composer.composer, 0, 0);
    }
}
