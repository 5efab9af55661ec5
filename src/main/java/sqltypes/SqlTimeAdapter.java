/*
 * Converts java.sql.Time values to and from strings in the "hh:mm:ss a" pattern, a 12-hour clock
 * with an AM/PM marker, so hour 15 is written as 03 followed by the PM marker. The factory returns
 * an adapter only for java.sql.Time. Parsing and formatting share one SimpleDateFormat and run
 * inside synchronized blocks because that format is not thread-safe.
 */
package sqltypes;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import yf.e_2;
import yf.w_2;
import yf.x_2;

public final class SqlTimeAdapter extends w_2<Time> {
    public static final x_2 factory = new x_2() {
        @Override
        public <T> w_2<T> a(e_2 gson, fg.a_2<T> typeToken) {
            return typeToken.f() == Time.class ? (w_2<T>) new SqlTimeAdapter() : null;
        }
    };
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    public SqlTimeAdapter() {
    }

    @Override
    public Time e(gg.a_2 in) throws IOException {
        // A null token is consumed with in.C() and returned as null instead of being parsed.
        if (in.J() == gg.c_2.NULL) {
            in.C();
            return null;
        } else {
            String s = in.F();

            try {
                synchronized(this) {
                    Date date = this.format.parse(s);
                    return new Time(date.getTime());
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.k(), e);
            }
        }
    }

    @Override
    public void i(gg.d_2 out, Time value) throws IOException {
        if (value == null) {
            out.v();
        } else {
            synchronized(this) {
                String s = this.format.format(value);
                out.R(s);
            }

        }
    }
}
