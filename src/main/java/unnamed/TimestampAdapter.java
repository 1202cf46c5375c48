/*
 * Wraps a Date-reading adapter so the values it reads come back as java.sql.Timestamp with the
 * same millisecond time.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
   public static final TimestampAdapterFactory FACTORY = new TimestampAdapterFactory();
   public final TypeAdapter delegate;

   public TimestampAdapter(TypeAdapter delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object read(JsonReader2 in) throws MalformedURLException, UnknownHostException, JsonException {
      // A null date stays null. Exceptions from the delegate pass through unchanged.
      Date date = (Date)this.delegate.read(in);
      return date != null ? new Timestamp(date.getTime()) : null;
   }
}
