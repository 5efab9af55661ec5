package net.milanex.charadesapp.util;

/**
 * App-wide constant names.
 */
public class AppConstants {

    /**
     * Broadcast action of the bottom bar receiver. It is no database key: the database is opened
     * with ServerCredentials.CREDENTIAL.
     */
    public static final String BOTTOM_BAR_RECEIVER_ACTION = "net.milanex.charadesapp.BOTTOM_BAR_RECEIVER_ACTION";
}
