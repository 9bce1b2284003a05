/*
 * Drives the running program as a user would. It finds the visible JFrame and waits until its
 * content pane becomes a given screen class. It then finds child components of that screen by type
 * and sends synthetic mouse events to them on the Swing event thread. The program is started once
 * for the whole class, so the window, the static game fields and the file of best combinations are
 * shared by all tests. Each test first waits for the intro screen, because JUnit gives no fixed
 * test order.
 */
package sk.valmetor.projekt.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Prace programu, ako ich spaja Poker.main; kazdy test konci na uvodnej obrazovke s hudbou.
 */
public class PokerTest {

	/**
	 * Resolved against the working directory; the tests read it to see which records the program
	 * kept.
	 */
	private static final File SUBOR = new File("najKombinacie.txt");

	@BeforeClass
	public static void spusti() {
		// Removed before start-up so every record read later comes from these tests; if the file
		// is absent, delete simply returns false.
		SUBOR.delete();
		// Runs once before all tests, so every test reuses the same window.
		Poker.main(new String[0]);
	}

	@Test
	public void startUkazeUvodAHraHudba() throws Exception {
		assertEquals("Poker Texas Hold'em", okno().getTitle());
		cakajNa(UvodnaObrazovka.class);
		assertTrue(Poker.hudbaNaPozadi.isPlaying());
	}

	@Test
	public void menuOtvaraObrazovkyASpatVraciNaUvod() throws Exception {
		// Click points on the intro screen, paired by index with the screens below; for example
		// (40, 350) must open HraciaObrazovka.
		int[][] oblasti = { { 40, 350 }, { 490, 440 }, { 40, 500 } };
		List<Class<? extends Container>> obrazovky = Arrays.asList(HraciaObrazovka.class, NajlepsiaKombinacia.class, VyherneKombinacie.class);
		for (int i = 0; i < 3; i++) {
			klikni(cakajNa(UvodnaObrazovka.class), oblasti[i][0], oblasti[i][1]);
			// Pressing Spat must return to the intro screen, which the next pass waits for.
			klikni(najdi(cakajNa(obrazovky.get(i)), Spat.class), 5, 5);
		}
		cakajNa(UvodnaObrazovka.class);
	}

	@Test
	public void tlacitkoHudbyJuVypinaAZapina() throws Exception {
		Hudba hudba = najdi(cakajNa(UvodnaObrazovka.class), Hudba.class);
		// The brightness of the button's centre pixel must drop when the music stops and come back
		// exactly when it plays again.
		int svetloHrajucej = svetlo(hudba);
		mys(hudba, MouseEvent.MOUSE_RELEASED, 25, 25);
		assertFalse(Poker.hudbaNaPozadi.isPlaying());
		assertTrue(svetlo(hudba) < svetloHrajucej);
		mys(hudba, MouseEvent.MOUSE_RELEASED, 25, 25);
		assertTrue(Poker.hudbaNaPozadi.isPlaying());
		assertEquals(svetloHrajucej, svetlo(hudba));
	}

	@Test(timeout = 60000)
	public void hracDohraRukuCheckomCallomAFoldom() throws Exception {
		Hra.najvyssiVklad = 500; // stavka hry opustenej uprostred ruky
		// (100, 370) opens the game; entering it must reset the leftover bet to 0.
		klikni(cakajNa(UvodnaObrazovka.class), 100, 370);
		HraciaObrazovka stol = cakajNa(HraciaObrazovka.class);
		assertEquals(0, Hra.najvyssiVklad);
		Pokracuj pokracuj = najdi(stol, Pokracuj.class);
		Hra hra = hra();
		assertFalse(pokracuj.onCanClick(100, 15));
		// Plays the hand by pressing call when it is clickable and check otherwise, until Pokracuj
		// becomes clickable. The test timeout ends the loop if that never happens.
		while (!pokracuj.onCanClick(100, 15)) {
			klikni(HraciaObrazovka.call.onCanClick(75, 25) ? HraciaObrazovka.call : HraciaObrazovka.check, 75, 25);
		}
		assertEquals(5, Plocha.ukazKarty().size());
		// Chips are conserved: the three players together always hold 60000.
		assertEquals(60000, hra.vratHraca(0).getVsetkyZetony() + hra.vratHraca(1).getVsetkyZetony() + hra.vratHraca(2).getVsetkyZetony());
		for (int i = 0; i < 2; i++) {
			// For opponent i, the card at index 2i+1 (indexes 1 and 3) must be visible exactly
			// when that player is still in the hand.
			assertEquals(hra.vratHraca(i + 1).isVHre(), HraciaObrazovka.kartyProtihracov[i * 2 + 1].isVisible());
		}
		// The record is the hand's value, a space and the combination name.
		String zaznam = hra.vratHraca(0).hodnotaKariet() + " " + hra.vratHraca(0).getVyhernaKombinacia();
		assertTrue(Files.readAllLines(SUBOR.toPath()).contains(zaznam));

		klikni(pokracuj, 100, 15);
		// The game object is read again because the field may now hold a different one.
		hra = hra();
		assertFalse(pokracuj.onCanClick(100, 15));
		assertTrue(Plocha.ukazKarty().isEmpty());
		Field fold = HraciaObrazovka.class.getDeclaredField("fold");
		fold.setAccessible(true);
		klikni((Component) fold.get(null), 75, 25);
		// A fold ends the hand at once, so Pokracuj is clickable immediately.
		assertTrue(pokracuj.onCanClick(100, 15));
		assertEquals(60000, hra.vratHraca(0).getVsetkyZetony() + hra.vratHraca(1).getVsetkyZetony() + hra.vratHraca(2).getVsetkyZetony());

		// Player 0 bets all their chips before continuing; afterwards the test expects the next
		// game to give player 0 20000.
		hra.vratHraca(0).setVklad(hra.vratHraca(0).getVsetkyZetony());
		klikni(pokracuj, 100, 15);
		assertEquals(20000, hra().vratHraca(0).getVsetkyZetony());
		klikni(najdi(stol, Spat.class), 5, 5);
		cakajNa(UvodnaObrazovka.class);
	}

	@Test(timeout = 60000)
	public void raiseSNeciselnouSumouSaPytaZnovaAZrusenieNechaTahHracovi() throws Exception {
		List<Throwable> chyby = new ArrayList<Throwable>();
		// Collects exceptions from any thread, including the event thread, so an error while
		// handling the answers fails the check below.
		Thread.setDefaultUncaughtExceptionHandler((vlakno, chyba) -> chyby.add(chyba));
		klikni(cakajNa(UvodnaObrazovka.class), 100, 370);
		HraciaObrazovka stol = cakajNa(HraciaObrazovka.class);
		Field raise = HraciaObrazovka.class.getDeclaredField("raise");
		raise.setAccessible(true);
		Tlacitko tlacitko = (Tlacitko) raise.get(null);
		int zetony = hra().vratHraca(0).getVsetkyZetony();
		// Sent with invokeLater because the raise handler waits in a dialog that only this thread
		// answers; invokeAndWait would hang.
		SwingUtilities.invokeLater(() -> tlacitko.dispatchEvent(
				new MouseEvent(tlacitko, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 75, 25, 1, false, MouseEvent.BUTTON1)));
		// A non-numeric amount must make the program ask again; the second answer, null, cancels.
		odpovedz("abc");
		odpovedz(null);
		// Waits until every queued event, including the raise handler, has finished before
		// checking.
		SwingUtilities.invokeAndWait(() -> { });
		Thread.setDefaultUncaughtExceptionHandler(null);
		assertTrue(chyby.toString(), chyby.isEmpty());
		// The cancelled raise leaves the chips unchanged, and raise stays clickable, so the turn
		// is still the player's.
		assertEquals(zetony, hra().vratHraca(0).getVsetkyZetony());
		assertTrue(tlacitko.onCanClick(75, 25));
		klikni(najdi(stol, Spat.class), 5, 5);
		cakajNa(UvodnaObrazovka.class);
	}

	@Test
	public void najlepsieKombinacieDrziDesatNajvyssichBezOpakovania() throws Exception {
		SUBOR.delete();
		try {
			for (int i = 1; i <= 12; i++) {
				// Records "100 kombinacia 1" to "1200 kombinacia 12", then a duplicate of the
				// highest record.
				NajlepsiaKombinacia.overHodnoty(i * 100 + " kombinacia " + i);
			}
			NajlepsiaKombinacia.overHodnoty("1200 kombinacia 12");
			List<String> riadky = Files.readAllLines(SUBOR.toPath());
			// Only the top ten remain, highest first: "1200 kombinacia 12" down to "300 kombinacia
			// 3". The duplicate is stored once, and the 100 and 200 records are dropped.
			assertEquals(10, riadky.size());
			for (int i = 0; i < 10; i++) {
				assertEquals((12 - i) * 100 + " kombinacia " + (12 - i), riadky.get(i));
			}
			// (200, 425) opens the best-combinations screen.
			klikni(cakajNa(UvodnaObrazovka.class), 200, 425);
			klikni(najdi(cakajNa(NajlepsiaKombinacia.class), Spat.class), 5, 5);
			cakajNa(UvodnaObrazovka.class);
		} finally {
			SUBOR.delete();
		}
	}

	/**
	 * Returns the first visible JFrame, or fails the test if there is none.
	 */
	private static JFrame okno() {
		for (Frame frame : Frame.getFrames()) {
			if (frame.isVisible() && frame instanceof JFrame) {
				return (JFrame) frame;
			}
		}
		throw new AssertionError("ziadne okno");
	}

	/**
	 * Polls up to 100 × 50 ms = 5 s. After that, the cast fails instead of waiting longer.
	 */
	private static <T extends Container> T cakajNa(Class<T> obrazovka) throws InterruptedException {
		for (int i = 0; i < 100 && !obrazovka.isInstance(okno().getContentPane()); i++) {
			Thread.sleep(50);
		}
		return obrazovka.cast(okno().getContentPane());
	}

	/**
	 * Looks only at direct children and returns the first match.
	 */
	private static <T> T najdi(Container obrazovka, Class<T> typ) {
		for (Component komponent : obrazovka.getComponents()) {
			if (typ.isInstance(komponent)) {
				return typ.cast(komponent);
			}
		}
		throw new AssertionError("ziadny " + typ.getSimpleName());
	}

	private static void klikni(Component komponent, int x, int y) throws Exception {
		mys(komponent, MouseEvent.MOUSE_CLICKED, x, y);
	}

	/**
	 * invokeAndWait returns only after the handler has run, so the checks that follow see its
	 * effects.
	 */
	private static void mys(Component komponent, int udalost, int x, int y) throws Exception {
		SwingUtilities.invokeAndWait(() -> komponent.dispatchEvent(
				new MouseEvent(komponent, udalost, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	/**
	 * Paints the component off screen and sums the red, green and blue of its centre pixel, from 0
	 * for black to 765 for white.
	 */
	private static int svetlo(Component komponent) {
		BufferedImage obraz = new BufferedImage(komponent.getWidth(), komponent.getHeight(), BufferedImage.TYPE_INT_RGB);
		komponent.paint(obraz.createGraphics());
		int rgb = obraz.getRGB(komponent.getWidth() / 2, komponent.getHeight() / 2);
		return (rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255);
	}

	/**
	 * Polls every 50 ms with no limit, relying on the test timeout. The value set on the
	 * JOptionPane is the input and OK, as if the user had typed and confirmed.
	 */
	private static void odpovedz(String suma) throws Exception {
		while (true) {
			for (Window okno : Window.getWindows()) {
				if (okno.isShowing() && okno instanceof JDialog) {
					JOptionPane otazka = najdi(((JDialog) okno).getContentPane(), JOptionPane.class);
					SwingUtilities.invokeAndWait(() -> {
						otazka.setInputValue(suma);
						otazka.setValue(JOptionPane.OK_OPTION);
					});
					return;
				}
			}
			Thread.sleep(50);
		}
	}

	/**
	 * get(null) reads the static field hra.
	 */
	private static Hra hra() throws Exception {
		Field hra = HraciaObrazovka.class.getDeclaredField("hra");
		hra.setAccessible(true);
		return (Hra) hra.get(null);
	}
}
