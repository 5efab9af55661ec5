/*
 * Holds the app's custom messaging permission name as a string constant.
 */
package net.milanex.charadesapp;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "net.milanex.charadesapp.permission.C2D_MESSAGE";
    }
}
