/*
 * Inserts two series into TableInfo and reads them back by series and as a full list. The test
 * also checks what each lookup returns on an empty table or an unknown series.
 */
package com.vp.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fentara.mobiletracker.dao.Info;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TableInfoTest {
	@Test
	public void storesAndReadsSeries() {
		TableInfo table = new TableInfo(RuntimeEnvironment.getApplication());
		// On an empty table getFirst is expected to return null.
		assertNull(table.getFirst());
		table.insertEntry(new Info("9810", "Airtel", "Delhi"));
		table.insertEntry(new Info("9820", "Vodafone", "Mumbai"));
		table.close();

		Info found = table.getWhere("9820");
		assertEquals("Vodafone", found.companyName);
		assertEquals("Mumbai", found.cityName);
		assertNull(table.getWhere("9999"));

		// getAll is expected newest first: 9820, inserted last, comes first. getFirst gives the
		// earliest, 9810.
		List<Info> all = table.getAll();
		assertEquals("9820", all.get(0).seriesNo);
		assertEquals("9810", all.get(1).seriesNo);
		assertEquals("9810", table.getFirst().seriesNo);
		table.close();
	}
}
