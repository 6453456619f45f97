/*
 * Writes one row holding every supported Spectrum type into an in-memory H2 table through
 * JdbcFieldHelper.setField, plus a row of nulls, and reads both back with readValue. The value
 * text and the type name in the same array slot go to the same column, so the arrays and the table
 * layout must stay in step.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.spectrum.api.datetime.Date;
import com.pb.spectrum.api.datetime.DateTime;
import com.pb.spectrum.api.datetime.Time;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class JdbcFieldHelperTest {

    /**
     * setField is given dateTime and readValue is given datetime, so each array keeps the spelling
     * its method is called with.
     */
    private static final String[] SET_TYPES = {"string", "integer", "long", "float", "bigdecimal", "double",
            "boolean", "date", "time", "dateTime"};
    private static final String[] READ_TYPES = {"string", "integer", "long", "float", "bigdecimal", "double",
            "boolean", "date", "time", "datetime"};

    @Test
    void writesAndReadsEachSpectrumType() throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:bistore")) {
            connection.createStatement().execute("CREATE TABLE record (id INT, s VARCHAR(20), i INT, l BIGINT, "
                    + "f REAL, bd DECIMAL(20,2), d DOUBLE, b BOOLEAN, dt DATE, t TIME, ts TIMESTAMP)");
            // Every value is text that setField converts according to the type name in the same
            // slot.
            String[] values = {"abc", "42", "9000000000", "1.5", "1234567890123456.78", "2.75", "true", "2024-02-29",
                    "13:45:30", "2024-02-29 13:45:30"};
            insert(connection, 1, values);
            String[] nulls = new String[SET_TYPES.length];
            // The text NULL in every field comes back as SQL null on read, even in the string
            // column, so it is not stored as literal text.
            Arrays.fill(nulls, "NULL");
            insert(connection, 2, nulls);

            ResultSet result = connection.createStatement().executeQuery("SELECT * FROM record ORDER BY id");
            result.next();
            // REAL reads back as a float (1.5f), and the DECIMAL(20,2) value keeps all 18 digits
            // and both decimals as a BigDecimal.
            assertEquals(List.of("abc", 42, 9000000000L, 1.5f, new BigDecimal("1234567890123456.78"), 2.75, true,
                    new Date(2024, 2, 29), new Time(13, 45, 30), new DateTime(2024, 2, 29, 13, 45, 30)), read(result));
            // An unknown type name gives a marker string instead of an error, while a null type
            // name throws.
            assertEquals("<Unsupported Type>", JdbcFieldHelper.readValue(result, 2, "geometry"));
            assertThrows(IllegalArgumentException.class, () -> JdbcFieldHelper.readValue(result, 2, null));
            result.next();
            assertEquals(Collections.nCopies(READ_TYPES.length, null), read(result));
        }
    }

    private static void insert(Connection connection, int id, String[] values) throws Exception {
        try (PreparedStatement statement = connection.prepareStatement(
                "INSERT INTO record VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
            statement.setInt(1, id);
            // Column 1 holds id, so value i goes to parameter i + 2.
            for (int i = 0; i < values.length; i++) {
                JdbcFieldHelper.setField(statement, i + 2, values[i], SET_TYPES[i]);
            }
            statement.executeUpdate();
        }
    }

    private static List<Object> read(ResultSet result) throws Exception {
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < READ_TYPES.length; i++) {
            values.add(JdbcFieldHelper.readValue(result, i + 2, READ_TYPES[i]));
        }
        return values;
    }
}
