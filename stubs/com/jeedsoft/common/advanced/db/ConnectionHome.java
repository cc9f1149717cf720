package com.jeedsoft.common.advanced.db;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the platform's connection pool: opens a plain JDBC connection for a data source
 * named in datasource.properties (ID.url, ID.user, ID.password).
 */
public class ConnectionHome {
	private static final Properties settings = new Properties();

	static {
		try (InputStream in = ConnectionHome.class.getResourceAsStream("/datasource.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Connection getConnection(String dataSourceId) throws SQLException {
		String url = settings.getProperty(dataSourceId + ".url");
		if (url == null) {
			throw new SQLException("unknown data source: " + dataSourceId);
		}
		return DriverManager.getConnection(url, settings.getProperty(dataSourceId + ".user"),
				settings.getProperty(dataSourceId + ".password"));
	}
}
