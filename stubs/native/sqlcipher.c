/*
 * Stand-in for libsqlcipher.so of SQLCipher for Android, whose real native library is built for
 * Android and can't load on the JVM. AnalyticsApplication calls System.loadLibrary("sqlcipher");
 * this empty host library lets that call succeed. All database work goes through the Java
 * stand-in in stubs/net/zetetic/database/sqlcipher, which needs nothing from here.
 *
 * Build: gcc -shared -fPIC -o target/native/libsqlcipher.so stubs/native/sqlcipher.c
 */
int sqlcipher_stand_in(void)
{
    return 0;
}
