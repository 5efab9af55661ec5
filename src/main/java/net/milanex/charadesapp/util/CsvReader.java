/*
 * Reads a whole character stream as semicolon-separated rows and closes the stream afterwards.
 */
package net.milanex.charadesapp.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CsvReader {

    public InputStreamReader is;

    public CsvReader(InputStreamReader is) {
        this.is = is;
    }

    /**
     * Splits each line on ';' with no quoting, so a field cannot contain ';'. String.split drops
     * trailing empty fields, so "a;b;;" gives [a, b]. IOExceptions become RuntimeExceptions, and
     * the stream is closed in every case.
     */
    public List<String[]> readAllRows() {
        List<String[]> records = new ArrayList<>();

        BufferedReader reader = new BufferedReader(is);

        String line = null;

        try {
            while((line = reader.readLine()) != null) {
                String[] row = line.split(";");
                records.add(row);
            }
        }
        catch (IOException e) {
            throw new RuntimeException("Error in reading CSV file: " + e);
        }
        finally {
            try {
                is.close();
            }
            catch (IOException e) {
                throw new RuntimeException("Error while closing input stream: " + e);
            }
        }

        return records;
    }
}
