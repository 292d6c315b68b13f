/*
 * Drives the admin activities in Robolectric: PasswordScreen is started with an "action" extra and
 * fed keypad touches, and the outcome is read from the next started activity and from the
 * Database. Action 0 opens PainelScreen, action 1 erases the readings, action 2 asks for a new
 * password and starts action 3 carrying it as "newpwd", and action 3 stores its md5 when the two
 * entries match. The panel, reading, entry, withdrawal and parameter screens are then checked
 * against values written straight into the Database beforehand.
 */
package com.mitenex;

import static com.mitenex.Screens.idle;
import static com.mitenex.Screens.next;
import static com.mitenex.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The admin area behind the password. */
@RunWith(RobolectricTestRunner.class)
public class AdminTest {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * The activities and the test share this database, so values set here are what the screens
	 * read, and whatever they store can be read back here.
	 */
	private final Database dbase = new Database(context);

	private static PasswordScreen start(Intent intent) {
		return Robolectric.buildActivity(PasswordScreen.class, intent).setup().get();
	}

	/**
	 * The extras are passed as the screens pass them: "action" picks what a correct entry does,
	 * "text" is the prompt, and "newpwd" is the first entry that action 3 must match (null
	 * otherwise).
	 */
	private PasswordScreen password(int action, String newpwd) {
		return start(new Intent(context, PasswordScreen.class).putExtra("action", action)
				.putExtra("text", "Senha:").putExtra("newpwd", newpwd));
	}

	/** Types the digits on the keypad, then OK. */
	private static void type(PasswordScreen screen, String digits) {
		// Each digit character maps to its keypad button by c - '0', so '2' touches button[2]. Any
		// character outside 0-9 would fall outside the keypad array; button[10] is OK.
		for (char c : digits.toCharArray()) {
			touch(screen, screen.button[c - '0']);
		}
		touch(screen, screen.button[10]);
	}

	/** The way ParamScreen's button sets the password: action 2, then the action 3 that it opens. */
	private void setPassword(String pwd) {
		PasswordScreen first = password(2, null);
		type(first, pwd);
		// Action 3 is reached only through the intent that action 2 starts, which carries the
		// first entry as newpwd. Typing the same digits there stores the password.
		type(start(shadowOf(first).getNextStartedActivity()), pwd);
	}

	@Test
	public void passwordScreenStoresANewPasswordThatThenOpensThePanel() {
		PasswordScreen first = password(2, null);
		type(first, "2468");
		// Each typed digit is echoed as one asterisk.
		assertEquals("****", first.passwdTxt.getText());
		Intent again = shadowOf(first).getNextStartedActivity();
		assertEquals(3, again.getIntExtra("action", -1));
		assertEquals("2468", again.getStringExtra("newpwd"));
		type(start(again), "2468");
		// The stored value is the md5 of the digits, compared through Protegida's own md5.
		assertEquals(new Protegida(context).md5("2468"), dbase.GetPwd());

		PasswordScreen login = password(0, null);
		type(login, "2468");
		// With the right password, action 0 goes to PainelScreen and closes itself.
		assertEquals(PainelScreen.class.getName(), next(login));
		assertTrue(login.isFinishing());
	}

	@Test
	public void aWrongPasswordOpensNothingErasesNothingAndAMismatchAsksAgain() {
		setPassword("2468");
		// A known reading of 500 lets the failed erase below be seen.
		dbase.SetLeitura(0, 500);

		PasswordScreen login = password(0, null);
		type(login, "1357");
		// A wrong login starts nothing but still finishes the screen.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertTrue(login.isFinishing());
		// Action 1 with a wrong password must leave the 500 in place.
		type(password(1, null), "1357");
		dbase.GetLeitura(0);
		assertEquals(500, dbase.leitura);

		PasswordScreen confirm = password(3, "1111");
		// 1112 does not match newpwd 1111, so action 3 restarts action 2 with a retry prompt, and
		// the 2468 set above stays stored.
		type(confirm, "1112");
		Intent retry = shadowOf(confirm).getNextStartedActivity();
		assertEquals(2, retry.getIntExtra("action", -1));
		assertEquals("As senhas não conferem! Tente novamente:", retry.getStringExtra("text"));
		assertEquals(new Protegida(context).md5("2468"), dbase.GetPwd());
	}

	@Test
	public void panelButtonsOpenTheAdminScreensAndTheGame() {
		PainelScreen painel = Robolectric.buildActivity(PainelScreen.class).setup().get();
		// Button i must open opens[i]. Each touch is checked against the started activity before
		// the next button is touched.
		Class<?>[] opens = { LeituraScreen.class, EntradaScreen.class, SaidaScreen.class, ParamScreen.class, MainActivity.class };
		for (int i = 0; i < opens.length; i++) {
			touch(painel, painel.button[i]);
			assertEquals(opens[i].getName(), next(painel));
		}
		// Any of these buttons finishes the panel.
		assertTrue(painel.isFinishing());
	}

	@Test
	public void readingsShowTotalsBalanceAndPercentagesAndZerarErasesThemWithThePassword() {
		// Slot 0 holds entries, so these two writes sum to 3000. Slot 1 holds withdrawals, slot 2
		// feeds the apo fields and slot 3 the pre fields. Values are in cents, so 3000 shows as
		// R$30.0.
		dbase.SetLeitura(0, 2000);
		dbase.SetLeitura(0, 1000);
		dbase.SetLeitura(1, 750);
		dbase.SetLeitura(2, 1000);
		dbase.SetLeitura(3, 600);
		LeituraScreen leitura = Robolectric.buildActivity(LeituraScreen.class).setup().get();
		assertEquals("3000 R$30.0", leitura.ent.getText() + " " + leitura.ent_rs.getText());
		assertEquals("750 R$7.5", leitura.sai.getText() + " " + leitura.sai_rs.getText());
		assertEquals("1000 R$10.0", leitura.apo.getText() + " " + leitura.apo_rs.getText());
		assertEquals("600 R$6.0", leitura.pre.getText() + " " + leitura.pre_rs.getText());
		// The balance is entries minus withdrawals: 3000 - 750 = 2250.
		assertEquals("2250 R$22.5", leitura.balanco.getText() + " " + leitura.balanco_rs.getText());
		// 60 is 600 paid over 1000 bet, as a percentage, and 25 is 750 withdrawn over 3000
		// entered.
		assertEquals("60", leitura.por_pre.getText());
		assertEquals("25", leitura.por_pag.getText());

		// Zerar only builds the action 1 intent. It is started after setPassword, so the check
		// runs against 2468.
		touch(leitura, leitura.zerarButton);
		Intent zerar = shadowOf(leitura).getNextStartedActivity();
		assertEquals(1, zerar.getIntExtra("action", -1));
		setPassword("2468");
		type(start(zerar), "2468");
		dbase.GetLeitura(0);
		// Both the entry slot and the prize slot read 0 after the erase.
		assertEquals(0, dbase.leitura);
		dbase.GetLeitura(3);
		assertEquals(0, dbase.leitura);

		touch(leitura, leitura.sairButton);
		assertTrue(leitura.isFinishing());

		dbase.SetLeitura(3, 600); // a prize with no bet since the reset shows no percentage
		// A new LeituraScreen reads the database again.
		leitura = Robolectric.buildActivity(LeituraScreen.class).setup().get();
		assertEquals("0", leitura.por_pre.getText());
	}

	@Test
	public void entradaAndSaidaListTheLastTenReadingsOfTheirKind() {
		// Eleven entries of 100 to 1100 cents are written, idled 1000 ms apart so that their
		// timestamps differ.
		for (int v = 1; v <= 11; v++) {
			dbase.SetLeitura(0, v * 100);
			idle(1000);
		}
		dbase.SetLeitura(1, 4550);
		// The date is day/month/year, then the time. The hour may be padded with a space instead
		// of a zero.
		String date = "\\d\\d/\\d\\d/\\d{4} [ \\d]\\d:\\d\\d:\\d\\d";

		EntradaScreen entrada = Robolectric.buildActivity(EntradaScreen.class).setup().get();
		// The list is newest first: valor[0] is 1100 cents (R$11.0) and valor[9] is 200, so the
		// oldest of the eleven, 100, drops out of the ten rows.
		assertEquals("R$11.0", entrada.valor[0].getText());
		assertEquals("R$2.0", entrada.valor[9].getText());
		assertTrue(entrada.data[9].getText(), entrada.data[9].getText().matches(date));

		SaidaScreen saida = Robolectric.buildActivity(SaidaScreen.class).setup().get();
		assertEquals("R$45.5", saida.valor[0].getText());
		assertTrue(saida.data[0].getText(), saida.data[0].getText().matches(date));
		// The rows after the single withdrawal show R$0.0.
		assertEquals("R$0.0", saida.valor[1].getText());
		touch(saida, saida.button);
		assertTrue(saida.isFinishing());
	}

	@Test
	public void paramScreenShowsAdminValuesStoresAKeypadEditAndOpensChangePassword() {
		// 600.05 appears in cText[6] as 60005 cents.
		dbase.SetAcumulado(1, 600.05);
		dbase.SetAcumulado(2, 1000.0);
		ParamScreen param = Robolectric.buildActivity(ParamScreen.class).setup().get();
		assertEquals("60005", param.cText[6].getText());
		// These fields show the seeded admin values; DatabaseTest reads 60 and 0.5 as dificul and
		// acupor.
		assertEquals("60 0.5 300 30000 600", param.cText[0].getText() + " " + param.cText[1].getText() + " "
				+ param.cText[2].getText() + " " + param.cText[3].getText() + " " + param.cText[4].getText());

		// acumb[3] and then keyBtn[3] leave 70 in the edit field, and keyOk copies it into
		// cText[0].
		touch(param, param.acumb[3]);
		touch(param, param.keyBtn[3]);
		assertEquals("70", param.dText.getText());
		touch(param, param.keyOk);
		assertEquals("70", param.cText[0].getText());

		touch(param, param.alterSenha);
		// Alterar senha starts PasswordScreen with action 2, as setPassword does.
		assertEquals(2, shadowOf(param).getNextStartedActivity().getIntExtra("action", -1));

		// Save stores dificul 70, keeps both jackpots at the values set above, and closes the
		// screen.
		touch(param, param.save);
		dbase.GetAdmin();
		assertEquals(70, dbase.dificul);
		assertEquals(600.05, dbase.GetAcumulado(1), 0);
		assertEquals(1000.0, dbase.GetAcumulado(2), 0);
		assertTrue(param.isFinishing());
	}
}
