package net.milanex.charadesapp.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class CsvReaderTest {

    @Test
    public void splitsRowsOnSemicolonsAndDropsTrailingEmptyFields() {
        String csv = "a;b;;\nc;;d\n";
        CsvReader reader = new CsvReader(new InputStreamReader(
                new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8));

        List<String[]> rows = reader.readAllRows();

        assertEquals(2, rows.size());
        assertArrayEquals(new String[]{"a", "b"}, rows.get(0));
        assertArrayEquals(new String[]{"c", "", "d"}, rows.get(1));
    }
}
