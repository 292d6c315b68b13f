/*
 * Checks the Database helper against a fresh Robolectric application, whose database starts empty
 * for each test. The tests cover the rows seeded on creation, round trips of credit, readings,
 * jackpots and admin limits, and the reset that an upgrade performs. Two further tests check that
 * a fresh install has no registration and no USB key, and that generated reels hold only symbol
 * indexes 0 to 9.
 */
package com.mitenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
	private final Database dbase = new Database(RuntimeEnvironment.getApplication());

	@Test
	public void newInstallHoldsTheSeededRows() {
		// The seeded credit is 0, and the serial is stored as the text "null".
		assertEquals(0, dbase.GetCredito());
		assertEquals("null", dbase.GetSerial());
		assertEquals("01/", dbase.GetMenu());
		// The three jackpots are seeded at 300, 600 and 800.
		assertEquals(300.0, dbase.GetAcumulado(0), 0);
		assertEquals(600.0, dbase.GetAcumulado(1), 0);
		assertEquals(800.0, dbase.GetAcumulado(2), 0);
		dbase.GetAdmin();
		assertEquals(60, dbase.dificul);
		assertEquals(0.5, dbase.acupor, 0);
		assertEquals(1000, dbase.acum3max);
		dbase.GetLeitura(0);
		assertEquals(0, dbase.leitura);
	}

	@Test
	public void creditReadingsAndJackpotsRoundTrip() {
		dbase.SetCredito(2500);
		assertEquals(2500, dbase.GetCredito());
		dbase.SetLeitura(0, 2000);
		dbase.SetLeitura(0, 1000);
		dbase.SetLeitura(1, 700);
		dbase.GetLeitura(0);
		assertEquals(3000, dbase.leitura);
		dbase.GetLastLeitura(0);
		// Two writes give a count of 3 because the table already holds one reading of 0. As the
		// oldest row, it sits at leitura_valor[2].
		assertEquals(3, dbase.count);
		assertEquals(0.0, dbase.leitura_valor[2], 0);
		dbase.SetAcumulado(1, 650.5);
		assertEquals(650.5, dbase.GetAcumulado(1), 0);
		// With 2 as the last argument, the two limits read back as acum3ini and acum3max.
		dbase.SetAdminAcum(400, 900, 2);
		dbase.GetAdmin();
		assertEquals(400, dbase.acum3ini);
		assertEquals(900, dbase.acum3max);

		// The erase clears readings of both kind 0 and kind 1.
		dbase.EreaseLeitura();
		dbase.GetLeitura(0);
		assertEquals(0, dbase.leitura);
		dbase.GetLeitura(1);
		assertEquals(0, dbase.leitura);
	}

	@Test
	public void anUpgradeStartsFromFreshTables() {
		dbase.SetCredito(2500);
		SQLiteDatabase db = dbase.getWritableDatabase();
		// An upgrade from 1 to 2 drops the data: credit returns to 0 and the serial returns to its
		// seed.
		dbase.onUpgrade(db, 1, 2);
		db.close();
		assertEquals(0, dbase.GetCredito());
		assertEquals("null", dbase.GetSerial());
	}

	@Test
	public void aFreshInstallIsNeitherRegisteredNorUnlocked() throws Exception {
		Screens.giveTheDeviceAnId();
		Protegida protegida = new Protegida(RuntimeEnvironment.getApplication());
		assertFalse(protegida.isProtegida());
		assertFalse(protegida.isAdminUSBConnected());
		assertFalse(protegida.isUSBConnected());
	}

	@Test
	public void generatedReelsAreSymbolIndexes() {
		GeneratorNew generator = new GeneratorNew();
		generator.Init(RuntimeEnvironment.getApplication());
		// Runs 200 spins at bet 1 with 25 lines; every reel cell must hold a symbol index from 0
		// to 9.
		for (int spin = 0; spin < 200; spin++) {
			generator.Generate(1, 25);
			for (int[] reel : generator.slotVal)
				for (int symbol : reel)
					assertTrue(symbol >= 0 && symbol <= 9);
		}
	}
}
