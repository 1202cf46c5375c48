/*
 * Hosts composable content keyed by an arbitrary key, together with that key's saved values.
 * deliver opens a restart group and works out which of key, block and this changed. When it must
 * run, it opens a reusable group for the key and remembers one SavedValueHolder built from
 * savedValues.get(key) and the validator. It provides that holder through two providers around
 * block, then runs a remembered DispatchFunction2 effect for the key. registry starts empty.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;

import kotlin.Unit;

public final class SavedStateSaver implements ResultDispatcher {
    public static final GuideActions SAVER;
    public final MutableScatterMap registry;
    public final Map savedValues;
    public LocalContent saveableState;
    public final KeyValidator validator;

    static {
        final ElementGetter elementGetter = new ElementGetter((byte)28);
        final ElementSetter elementSetter = new ElementSetter((byte)7);

        SAVER = new GuideActions(elementGetter, elementSetter, (byte)5);
    }

    public SavedStateSaver(Map savedValues) {
        super();
        this.savedValues = savedValues;
        final long[] defaults = SaverDefaults.DEFAULTS;

        this.registry = new MutableScatterMap();
        this.validator = new KeyValidator(this, (byte)6);
    }

    @Override
    public final void deliver(Object key, ComposeBlock block, Composer composer, int changed) {
        composer = composer.startRestartGroup(533563200);
        int changed2 = changed;
        // When the caller leaves a parameter's slot unset (mask 6, 0x30 or 0x180), it is filled
        // from composer.changed: 4, 32 or 256 mean changed, and 2, 16 or 128 mean unchanged.
        if ((changed & 6) == 0) {
            changed2 |= (composer.changed(key) ? 4 : 2);
        }
        if ((changed & 0x30) == 0) {
            changed2 |= (composer.changed(block) ? 32 : 16);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= (composer.changed(this) ? 256 : 128);
        }
        // Skipping is possible only when all three slots read unchanged and bit 0 is clear. For
        // example, 2|16|128 = 0x92, and 0x92 & 0x93 == 0x92 makes the first argument false.
        if (composer.shouldExecute((changed2 & 0x93) != 0x92, changed2 & 1)) {
            // Keying the group by key gives each key its own remembered slots, so switching keys
            // never reuses another key's holder.
            composer.startReusableGroup(207, key);
            Object rememberedValue = composer.rememberedValue();
            Object saveableHolder;
            // Defaults3.defaultSettings marks that nothing is remembered yet, so the key is
            // validated and the holder built only on the first composition for that key.
            if (rememberedValue == Defaults3.defaultSettings) {
                final KeyValidator validator = this.validator;
                if (!(boolean)validator.invoke(key)) {
                    PopupItemBinder.throwIllegalArgumentPair("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                // Map.get gives null for a key with no saved values.
                final Map values = (Map)this.savedValues.get(key);
                final LocalKey provider = SaveableProviders.provider;
                final SavedValueSource saveableValueSource = new SavedValueSource(values, validator);
                saveableHolder = new SavedValueHolder(saveableValueSource);
                composer.updateRememberedValue(saveableHolder);
            }
            else {
                saveableHolder = rememberedValue;
            }
            final ProvidedValue[] array = new ProvidedValue[] { SaveableProviders.provider.provide((SavedValueHolder)saveableHolder), ProviderFactory.provider.provide((SavedValueHolder)saveableHolder) };
            // changed2 & 0x70 passes block's slot along.
            ParcelWriter.provide(array, block, composer, changed2 & 0x70);
            // The effect is rebuilt when this, key or holder differs. The non-short-circuit |
            // makes all three composer.changed calls run every time.
            final boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(saveableHolder);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == Defaults3.defaultSettings) {
                rememberedValue2 = new DispatchFunction2(this, key, (SavedValueHolder)saveableHolder, (byte)10);
                composer.updateRememberedValue(rememberedValue2);
            }
            final ActionCallback2 sideEffect = (ActionCallback2)rememberedValue2;
            CollectionsUtil.runEffect(Unit.INSTANCE, sideEffect, composer);
            // Leave reuse mode once the group that started it is closed
            composer.endReusableGroup();
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the caller's original changed, not changed2.
            endRestartGroup.updateScope(new ComposeLambda(this, key, block, changed, (byte)7));
        }
    }
}
