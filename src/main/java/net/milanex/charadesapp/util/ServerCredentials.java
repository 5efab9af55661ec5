package net.milanex.charadesapp.util;

/**
 * Passphrase of the bundled database. The shipped database is a plain SQLite file, so the
 * passphrase is empty.
 */
public class ServerCredentials {

    public static final String CREDENTIAL = "";
}
