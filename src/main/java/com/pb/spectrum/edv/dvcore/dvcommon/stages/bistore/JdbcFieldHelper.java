/*
 * Converts values between JDBC and Spectrum field types in both directions. readValue reads a
 * result-set column as the Java or Spectrum date/time object named by a type string, and setField
 * parses a string into a typed prepared-statement parameter. When setField gets the text "NULL" in
 * any letter case, it asks ConvertSpectrumTypeToJDBCType for the SQL type code that setNull needs.
 * All methods are static and share no state.
 */
package com.pb.spectrum.edv.dvcore.dvcommon.stages.bistore;

import com.pb.spectrum.api.datetime.DateTime;
import com.pb.spectrum.iosdk.datasource.Field;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

/**
 * Utility class to help read and set JDBC fields based on Spectrum data types.
 */
public class JdbcFieldHelper {
	/**
	 * Reads the value of a field from the given result set.
	 * 
	 * @param result The SQL result set.
	 * @param fieldIndex The index of the field to retrieve.
	 * @param dataType The field type (as defined in Field.TYPE_XXX).
	 */
	public static Object readValue(ResultSet result, int fieldIndex, String dataType) throws SQLException {
		assert result != null : "result cannot be null";

		// A null type name is rejected outright; unknown non-null names instead reach the
		// placeholder branch at the end.
		if (dataType == null)
			throw new IllegalArgumentException("Field type name cannot be null"); //$NON-NLS-1$

		// Every comparison in readValue is case-sensitive, so "String" or "Integer" does not match
		// and yields the unsupported placeholder.
		if (dataType.equals("string")) { //$NON-NLS-1$
			return result.getString(fieldIndex);
		} else if (dataType.equals("integer")) { //$NON-NLS-1$
			int value = result.getInt(fieldIndex);
			// getInt returns 0 for SQL NULL, so wasNull is what tells a stored zero from a missing
			// value; the same pattern guards each primitive getter below.
			return !result.wasNull() ? value : null;
		} else if (dataType.equals("long")) { //$NON-NLS-1$
			long value = result.getLong(fieldIndex);
			return !result.wasNull() ? value : null;
		} else if (dataType.equals("float")) { //$NON-NLS-1$
			float value = result.getFloat(fieldIndex);
			return !result.wasNull() ? value : null;
		} else if(dataType.equals("bigdecimal")) { //$NON-NLS-1$
			BigDecimal value = result.getBigDecimal(fieldIndex);
			return !result.wasNull() ? value : null;
		} else if (dataType.equals("double")) { //$NON-NLS-1$
			double value = result.getDouble(fieldIndex);
			return !result.wasNull() ? value : null;
		} else if (dataType.equals("boolean")) {//$NON-NLS-1$
			boolean value = result.getBoolean(fieldIndex);
			return !result.wasNull() ? value : null;
		} else if (dataType.equals(Field.TYPE_DATE)) {
			Date date = result.getDate(fieldIndex);
			if (date != null) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				// Calendar months are zero-based, so March comes back as 2 and is stored as 3.
				// Calendar.getInstance uses the default time zone, so the fields reflect the JVM's
				// zone.
				return new com.pb.spectrum.api.datetime.Date(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
			}

			return null;
		} else if (dataType.equals(Field.TYPE_TIME)) {
			Time time = result.getTime(fieldIndex);
			if (time != null) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(time);
				// Only hour, minute and second are kept; any milliseconds in the SQL time are
				// dropped.
				return new com.pb.spectrum.api.datetime.Time(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
			}

			return null;
		} else if (dataType.equals(Field.TYPE_DATETIME)) {
			Timestamp dateTime = result.getTimestamp(fieldIndex);
			if (dateTime != null) {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(dateTime);

				// The month gets the same +1 adjustment as the date case, and the timestamp's
				// fractional seconds are not carried over.
				return new DateTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
						calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
			}

			return null;
		} else {
			// Unrecognised type names return this marker string instead of throwing, so callers
			// get a non-null String in place of the column value.
			return "<Unsupported Type>";
		}
	}

	/**
	 * Sets the value of a parameter in a prepared statement to the field's value.
	 * 
	 * @param preparedStatement The prepared statement to set the parameter in.
	 * @param parameterIndex The index of the parameter to set.
	 * @param value String value of the field, or "NULL" for a null value.
	 * @param dataType The Spectrum data type of the field.
	 */
	public static void setField(PreparedStatement preparedStatement, int parameterIndex, String value, String dataType) throws SQLException {
		assert preparedStatement != null : "preparedStatement cannot be null";

		// value must not be null. Text equal to "null" in any case becomes SQL NULL, so a string
		// field whose content is literally "null" cannot be written as text.
		if (value.equalsIgnoreCase("NULL") == true) {
            int jdbcDataType = ConvertSpectrumTypeToJDBCType(dataType);
            preparedStatement.setNull(parameterIndex, jdbcDataType);
		} else if (dataType.equals("string")) {
			preparedStatement.setString(parameterIndex, value);
		} else if (dataType.equalsIgnoreCase("integer")) {
			// Non-numeric text such as "12a" makes Integer.valueOf throw NumberFormatException;
			// the long, float and double branches behave the same way.
			preparedStatement.setInt(parameterIndex, Integer.valueOf(value));
		} else if (dataType.equalsIgnoreCase("long")) {
			preparedStatement.setLong(parameterIndex, Long.valueOf(value));
		} else if (dataType.equalsIgnoreCase("float")) {
			preparedStatement.setFloat(parameterIndex, Float.valueOf(value));
		} else if (dataType.equalsIgnoreCase("bigdecimal")) {
            preparedStatement.setBigDecimal(parameterIndex, new BigDecimal(value));
		} else if (dataType.equalsIgnoreCase("double")) {
			preparedStatement.setDouble(parameterIndex, Double.valueOf(value));
		} else if (dataType.equalsIgnoreCase("boolean")) {
			preparedStatement.setBoolean(parameterIndex, Boolean.valueOf(value));
		} else if (dataType.equalsIgnoreCase("dateTime")) {
            // Timestamp.valueOf accepts only the JDBC escape form yyyy-mm-dd hh:mm:ss[.fffffffff]
            // and throws IllegalArgumentException for other layouts.
            Timestamp dbTimestamp = Timestamp.valueOf(value);
            preparedStatement.setTimestamp(parameterIndex, dbTimestamp);
        } else if (dataType.equalsIgnoreCase("date")) {
            com.pb.spectrum.api.datetime.Date pbDate = com.pb.spectrum.api.datetime.Date.valueOf(value);
            Date dbDate = new Date(pbDate.getTimeInMilliSeconds());
			preparedStatement.setDate(parameterIndex, dbDate);
        } else if (dataType.equalsIgnoreCase("time")) {
            com.pb.spectrum.api.datetime.Time pbTime = com.pb.spectrum.api.datetime.Time.valueOf(value);
            Time dbTime = new Time(pbTime.getMillisOfDay());
            preparedStatement.setTime(parameterIndex, dbTime);
        } else {
			// Type names not matched above are bound as the raw string, and the driver decides how
			// to convert it.
			preparedStatement.setObject(parameterIndex, value);
		}
	}

    /*
        Convert Spectrum data type to JDBC data type
     */
    private static int ConvertSpectrumTypeToJDBCType(String dataType) {
        // Types.NULL stays as the result for any unmatched type name, so setNull then receives
        // that code.
        Integer jdbcDataType = Types.NULL;
        if (dataType.equals("string")) {
            jdbcDataType = Types.VARCHAR;
        } else if (dataType.equalsIgnoreCase("integer")) {
            jdbcDataType = Types.INTEGER;
        } else if (dataType.equalsIgnoreCase("long")) {
            jdbcDataType = Types.BIGINT;
        } else if (dataType.equalsIgnoreCase("float")) {
            jdbcDataType = Types.FLOAT;
        } else if (dataType.equalsIgnoreCase("bigdecimal")) {
            jdbcDataType = Types.DECIMAL;
        } else if (dataType.equalsIgnoreCase("double")) {
            jdbcDataType = Types.DOUBLE;
        } else if (dataType.equalsIgnoreCase("boolean")) {
            jdbcDataType = Types.BOOLEAN;
        } else if (dataType.equalsIgnoreCase("dateTime")) {
            jdbcDataType = Types.TIMESTAMP;
        } else if (dataType.equalsIgnoreCase("date")) {
            jdbcDataType = Types.DATE;
        } else if (dataType.equalsIgnoreCase("time")) {
            jdbcDataType = Types.TIME;
        }
        return jdbcDataType;
    }
}
