package net.milanex.charadesapp.util;

public abstract class ExceptionLogger {
    public static void logException(Exception e) {
        // Every exception goes straight to de.i_2.d().g, with no filtering or null check here.
        de.i_2.d().g(e);
    }
}
