/*
 * Starts Menu, Pirata, Valida and CreditoScreen one at a time and checks what their buttons store
 * and which activity they start. Menu's five buttons each store a folder such as "03/" before the
 * game opens, and Pirata's five buttons open the game. Valida shows a serial derived from the
 * device's Android ID and rejects malformed or wrong counter codes without storing anything.
 * CreditoScreen builds an amount from 0 to 50 with its four step buttons, turns it into credit and
 * readings, and pays all credit back out.
 */
package com.mitenex;

import static com.mitenex.Screens.next;
import static com.mitenex.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Menu, Pirata, Valida and CreditoScreen, each started at its own activity. */
@RunWith(RobolectricTestRunner.class)
public class MenuValidaCreditoTest {
	/**
	 * The text Valida writes into the code field after it rejects a code.
	 */
	private static final String INVALID = "CONTRA-SENHA INV\u00c1LIDA!";
	private final Database dbase = new Database(RuntimeEnvironment.getApplication());

	@Before
	public void setAndroidId() {
		Screens.giveTheDeviceAnId();
	}

	@Test
	public void menuButtonsStoreTheirFolderAndOpenTheGame() throws Exception {
		for (int i = 0; i < 5; i++) {
			Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
			ViewGroup frame = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
			// The second child of the content frame is the banner AdView.
			assertTrue(frame.getChildAt(1) instanceof AdView);
			touch(menu, menu.button[i]);
			// Button i stores a two-digit folder taken from i + 1; for example, button[2] stores
			// "03/". A new Menu is built on each pass because every touch finishes the current
			// one.
			assertEquals("0" + (i + 1) + "/", dbase.GetMenu());
			assertEquals(MainActivity.class.getName(), next(menu));
			assertTrue(menu.isFinishing());
		}
	}

	@Test
	public void pirataButtonsOpenTheGame() throws Exception {
		for (int i = 0; i < 5; i++) {
			Pirata pirata = Robolectric.buildActivity(Pirata.class).setup().get();
			Sprite[] buttons = { pirata.btnJogo1, pirata.btnJogo2, pirata.btnJogo3, pirata.btnJogo4, pirata.btnJogo5 };
			touch(pirata, buttons[i]);
			assertEquals(MainActivity.class.getName(), next(pirata));
			assertTrue(pirata.isFinishing());
		}
	}

	@Test
	public void validaShowsTheSerialAndRejectsAWrongCounterCode() {
		Valida valida = Robolectric.buildActivity(Valida.class).setup().get();
		String serial = ((TextView) valida.findViewById(R.id.txt_serial)).getText().toString();
		// The serial is four groups of four uppercase hex digits, joined by dashes.
		assertTrue(serial, serial.matches("[0-9A-F]{4}(-[0-9A-F]{4}){3}"));
		// The first group is the first four hex digits of the md5 of the Android ID, upper-cased.
		assertEquals(valida.md5(Screens.ANDROID_ID).substring(0, 4).toUpperCase(), serial.substring(0, 4));

		// Z is no hex digit, so this code can never be the valid one.
		EditText field = valida.findViewById(R.id.txt_password);
		field.setText("ZZZZZZZZZZ-ZZZZZZ-UX");
		valida.findViewById(R.id.btn_validar).performClick();
		assertEquals(INVALID, field.getText().toString());
		assertEquals("null", dbase.GetSerial());
		assertEquals("0", dbase.GetExpDate());
		// A rejected code replaces the field text, leaves the serial and expiry at their seeds,
		// and starts nothing.
		assertNull(next(valida));
	}

	@Test
	public void validaRejectsACodeThatIsNotOfThreeParts() {
		Valida valida = Robolectric.buildActivity(Valida.class).setup().get();
		EditText field = valida.findViewById(R.id.txt_password);
		// A code with no dash, with only one dash, or with no text at all is refused the same way.
		for (String code : new String[] { "ZZZZZZZZZZ", "ZZZZZZZZZZ-ZZZZZZ", "" }) {
			field.setText(code);
			valida.findViewById(R.id.btn_validar).performClick();
			assertEquals(INVALID, field.getText().toString());
		}
		assertEquals("null", dbase.GetSerial());
		assertNull(next(valida));
	}

	@Test
	public void creditoScreenInsertsWithdrawsAndLeaves() throws Exception {
		dbase.SetCredito(500);
		CreditoScreen screen = Robolectric.buildActivity(CreditoScreen.class).setup().get();
		touch(screen, screen.buttonb[1]); // +10
		touch(screen, screen.buttonb[1]);
		touch(screen, screen.buttonb[3]); // +1
		touch(screen, screen.buttonb[3]);
		touch(screen, screen.buttonb[2]); // -1
		touch(screen, screen.buttonb[0]); // -10
		// 10 + 10 + 1 + 1 - 1 - 10 = 11.
		assertEquals("11", screen.inserir.getText());
		touch(screen, screen.buttonc[1]); // insert
		// 11 reais become 1100 credit cents, so 500 + 1100 = 1600, and the entry reading grows by
		// 1100.
		assertEquals(1600, dbase.GetCredito());
		dbase.GetLeitura(0);
		assertEquals(1100, dbase.leitura);
		assertEquals(MenuPropaganda.class.getName(), next(screen));

		screen = Robolectric.buildActivity(CreditoScreen.class).setup().get();
		// The withdraw line shows all the credit: 1600 as R$16.0.
		assertEquals("R$16.0", screen.retirar.getText());
		touch(screen, screen.buttonc[0]); // withdraw
		assertEquals(0, dbase.GetCredito());
		dbase.GetLeitura(1);
		// Withdraw takes the whole credit and records 1600 as a withdrawal.
		assertEquals(1600, dbase.leitura);
		assertEquals("R$0.0", screen.retirar.getText());
		touch(screen, screen.sairButton);
		assertEquals(Principal.class.getName(), next(screen));
	}

	@Test
	public void creditoAmountStaysWithin0To50AndNothingIsStoredWithoutAnAmountOrCredit() throws Exception {
		CreditoScreen screen = Robolectric.buildActivity(CreditoScreen.class).setup().get();
		touch(screen, screen.buttonb[0]); // -10 at 0
		touch(screen, screen.buttonb[2]); // -1 at 0
		assertEquals("0", screen.inserir.getText());
		touch(screen, screen.buttonc[1]); // insert 0
		touch(screen, screen.buttonc[0]); // withdraw with no credit
		dbase.GetLastLeitura(0);
		// count stays at 1 for both kinds, which is only the table's starting row, so neither the
		// zero insert nor the empty withdrawal stored a reading.
		assertEquals(1, dbase.count);
		dbase.GetLastLeitura(1);
		assertEquals(1, dbase.count);
		assertNull(next(screen));

		touch(screen, screen.buttonb[3]); // +1 to 1
		// -10 never takes the amount below 0, so from 1 it stays at 1.
		touch(screen, screen.buttonb[0]); // -10 at 1 stays 1
		assertEquals("1", screen.inserir.getText());
		for (int i = 0; i < 6; i++) {
			touch(screen, screen.buttonb[1]); // +10 up to 41, then no more
		}
		// From 41, a further +10 would reach 51, over the limit of 50, so it is refused outright
		// rather than capped.
		assertEquals("41", screen.inserir.getText());
		for (int i = 0; i < 10; i++) {
			touch(screen, screen.buttonb[3]); // +1 up to 50, then no more
		}
		// +1 stops at exactly 50.
		assertEquals("50", screen.inserir.getText());
	}
}
