/*
 * Handles java.sql.Timestamp by delegating to the object that gson.u returns for java.util.Date,
 * which the factory fetches whenever it is asked for Timestamp. Reading turns the parsed Date into
 * a Timestamp with the same millisecond value and passes null through. Writing hands the Timestamp
 * straight to that delegate, since a Timestamp is a java.util.Date.
 */
package sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import yf.e_2;
import yf.w_2;
import yf.x_2;

public class SqlTimestampAdapter extends w_2<Timestamp> {
    public static final x_2 factory = new x_2() {
        @Override
        public <T> w_2<T> a(e_2 gson, fg.a_2<T> typeToken) {
            if (typeToken.f() == Timestamp.class) {
                w_2<Date> dateAdapter = gson.u(Date.class);
                return (w_2<T>) new SqlTimestampAdapter(dateAdapter);
            } else {
                return null;
            }
        }
    };
    public final w_2<Date> dateAdapter;

    public SqlTimestampAdapter(w_2<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp e(gg.a_2 in) throws IOException {
        Date date = this.dateAdapter.e(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void i(gg.d_2 out, Timestamp value) throws IOException {
        this.dateAdapter.i(out, value);
    }
}
