/*
 * Builds a different object from the shared ModuleHolder value on each get, chosen by kind, and
 * casts that value to what each branch needs.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider implements Provider {
    public final byte kind;
    public final ModuleHolder factory;

    public SwitchingProvider(ModuleHolder owner, byte kind) {
        this.kind = kind;
        this.factory = owner;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ModuleHolder owner = this.factory;
        switch (kind) {
            case 0:
                EventBatch batch = (EventBatch) owner.value;
                return new ProviderWrapper(batch);
            case 1:
                AppContext context = (AppContext) owner.value;
                // Throws NullPointerException when the value is null, before any app info is
                // built.
                context.getClass();
                AppInfoProvider2 helper = AppInfoProvider2.INSTANCE;
                return AppInfoProvider2.buildAppInfo(context);
            default:
                // Every kind other than 0 and 1 treats the value as an Android Context.
                Context ctx = (Context) owner.value;
                return new ContextProvider(ctx);
        }
    }
}
