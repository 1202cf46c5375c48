/*
 * Reads JSON strings as dates. It tries a list of DateFormat instances in order, then a general
 * parser, and passes the parsed Date to dateType.adapt for the returned value. The formats are
 * built once in the constructor and shared between calls under a lock.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends JsonTypeAdapter {
    public static final DateTypeFactory FACTORY = new DateTypeFactory();
    /**
     * Tried in insertion order: US medium date-time, then the default locale's medium date-time
     * when that locale differs, then a fixed US pattern.
     */
    public final ArrayList formats;
    public final DateType dateType;

    public DefaultDateTypeAdapter(DateType dateType) {
        formats = new ArrayList();
        Objects.requireNonNull(dateType);
        this.dateType = dateType;
        Locale locale = Locale.US;
        ArrayList arrayList = formats;
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            arrayList.add(DateFormat.getDateTimeInstance(2, 2));
        }
        // The fixed pattern is added only when sdkInt is at least 9.
        if (AndroidVersion.sdkInt >= 9) {
            arrayList.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", locale));
        }
    }

    @Override // unnamed.JsonTypeAdapter
    public final Object read(JsonReader2 jsonReader2) {
        Date parse;
        // A JSON null is consumed and returns null without calling dateType.adapt.
        if (jsonReader2.peek() == 9) {
            jsonReader2.nextNull();
            return null;
        }
        String nextString = jsonReader2.nextString();
        ArrayList arrayList = this.formats;
        parsed:
        {
            // DateFormat instances are not thread-safe, so the whole list is walked while holding
            // its lock.
            synchronized (arrayList) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    DateFormat dateFormat = (DateFormat) it.next();
                    // Parsing can change a format's time zone, so it is saved first and restored
                    // in finally after every attempt, whether it succeeds or fails.
                    TimeZone timeZone = dateFormat.getTimeZone();
                    try {
                        parse = dateFormat.parse(nextString);
                        break parsed;
                    } catch (ParseException unused) {
                        // Fall through to the next format.
                    } finally {
                        dateFormat.setTimeZone(timeZone);
                    }
                }
            }
            try {
                // Reached only when every format failed; a failure here throws a JsonReadException
                // with the text, the reader's path and the ParseException as cause.
                parse = DateParser.parse(nextString, new ParsePosition(0));
            } catch (ParseException e) {
                StringBuilder message = Appenders.join("Failed parsing '", nextString, "' as Date; at path ");
                message.append(jsonReader2.getPath(true));
                throw new JsonReadException(message.toString(), e, (byte) 7);
            }
        }
        return this.dateType.adapt(parse);
    }

    @Override
    public final String toString() {
        // Describes the adapter by its first format: the pattern for a SimpleDateFormat, otherwise
        // the class name.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        return dateFormat instanceof SimpleDateFormat ? "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")" : "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
