/*
 * Converts java.sql.Date values to and from strings in the "MMM d, yyyy" pattern: month name, day
 * without padding and four-digit year. The static factory yields an adapter only for java.sql.Date
 * and null for any other type. Reading and writing share one SimpleDateFormat, and each use sits
 * in a synchronized block because that class is not thread-safe.
 */
package sqltypes;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import yf.e_2;
import yf.w_2;
import yf.x_2;

public final class SqlDateAdapter extends w_2<Date> {
    public static final x_2 factory = new x_2() {
        @Override
        public <T> w_2<T> a(e_2 gson, fg.a_2<T> typeToken) {
            return typeToken.f() == Date.class ? (w_2<T>) new SqlDateAdapter() : null;
        }
    };
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public SqlDateAdapter() {
    }

    @Override
    public Date e(gg.a_2 in) throws IOException {
        // A null token is consumed with in.C() and returned as null instead of being parsed.
        if (in.J() == gg.c_2.NULL) {
            in.C();
            return null;
        } else {
            String s = in.F();

            try {
                synchronized(this) {
                    return new java.sql.Date(this.format.parse(s).getTime());
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.k(), e);
            }
        }
    }

    @Override
    public void i(gg.d_2 out, Date value) throws IOException {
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
