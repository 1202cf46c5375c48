/*
 * Supplier that builds one of two objects from the Context held in a SettingKey, with factoryType
 * picking which one is built.
 */
package unnamed;

import android.content.Context;

public final class EventTransportProvider implements SupplierLike {
	public final byte factoryType;
	public final SettingKey source;

	public EventTransportProvider(SettingKey source, byte factoryType) {
		this.factoryType = factoryType;
		this.source = source;
	}

	@Override
	public final Object get() {
		// Type 0 builds a ContextBoundFactory with fixed parser arguments, and every other value
		// opens the events database helper at the current schema version.
		switch(this.factoryType) {
			default: {
				SettingKey source = this.source;
				// The cast needs source.value to be a Context; anything else throws
				// ClassCastException.
				Context context = (Context)source.value;
				return new EventDatabaseHelper(EventDatabaseHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
			}
			case 0: {
				SettingKey source = this.source;
				Context context = (Context)source.value;
				ValueType parser = new ValueType((byte)1);
				ClockSource parserV2 = new ClockSource((byte)29);
				return new ContextBoundFactory((byte)15, context, parser, parserV2);
			}
		}
	}
}
