package sk.valmetor.projekt.poker;

import javax.swing.JOptionPane;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Trieda, ktora zobrazuje herny stol a priebeh hry.
 */
public class HraciaObrazovka extends Pane {
	/**
	 * Objekt hry.
	 */
	private static Hra hra;
    
	/**
	 * Tlačidlo pre vypnutie/zapnutie hudby.
	 */
	private Hudba tlacitkoHudby;

	/**
	 * Tlačidlo pre vratenie sa do hlavného menu.
	 */
	private Spat tlacitkoSpat;
	
	/**
	 * Tlačidlo pre zobrazenie stavu pri konci kola.
	 */
	private static Pokracuj pokracuj;
    
	/**
	 * Korytnacky pre zetony hracov.
	 */
	private static Turtle[] zetonyHracov;

	/**
	 * Hodnoty zetonov hracov a stavok.
	 */
	private static HodnotaZetonov[] hodnotyZetonov;

	/**
	 * Hodnota vsetkych stavok.
	 */
	private static HodnotaZetonov vsetkyStavky;

	/**
	 * Korytnacky pre karty protihracov.
	 */
	public static Turtle[] kartyProtihracov;

	/**
	 * Korytnacky pre karty na stole.
	 */
	private static Turtle[] kartyNaStole;

	/**
	 * Korytnacky pre hracove karty.
	 */
	private static Turtle[] mojeKarty;

	/**
	 * Tlačidlo na postup v hre bez placenia.
	 */
	public static Tlacitko check;
	
    /**
	 * Tlačidlo na vzdanie sa kola.
	 */
	private static Tlacitko fold;
	
	/**
	 * Tlačidlo na formu prihodenia peňazí k stávke.
	 */
	private static Tlacitko raise;
	
	/**
	 * Tlačidlo na dorovnanie stávky.
	 */
	public static Tlacitko call;
	
	/**
	 * Kontrola ci prebieha hra.
	 */
	public static boolean hraSa;
	
	/**
	 * Ci bolo stlacene nejake tlacitko a ktore.
	 */
	public static int stlaceneTlacitko;
	
	/**
	 * Okno, ktoré zobrazuje víťaznú výhernú kombináciu hráča pri skončení hry.
	 */
	
	public static VyhernaKombinacia vyhernaKombinacia;

	/**
	 * Konstruktor na vytvorenie obrazovky pre hru
	 */
	public HraciaObrazovka() {
		// Fixed 794x594 table; all positions below are absolute coordinates in it.
		super(794, 594);
		this.priprav();
	}

	/**
	 * Metoda sluzi na pripravenie korytnacky na vypisanie jednotlivych zostatkov a stiek a kariet
	 */
	private void priprav() {
		// Vytvori pozadie s herným stolom
		Turtle kreslic = new Turtle();
		kreslic.setShape(new ImageShape("obrazky", "plocha.png"));
		this.add(kreslic);
		kreslic.center();
		// stamp() leaves the table image drawn on the pane, so the drawing turtle can be removed
		// straight away.
		kreslic.stamp();
		remove(kreslic);
		
		// Inicializuje hru.
		hra = new Hra();
		
		// Vytvori obrazky zetonov hracov.
		zetonyHracov = new Turtle[3];
		for (int i = 0; i < 3; i++) {
			zetonyHracov[i] = new Turtle();
			zetonyHracov[i].setShape(new ImageShape("obrazky", "chips_more.png"));
			add(zetonyHracov[i]);
		}
		zetonyHracov[0].setPosition(470, 360);
		zetonyHracov[1].setPosition(615, 150);
		zetonyHracov[2].setPosition(175, 150);

		// Vytvori korytnacky cisel.
		hodnotyZetonov = new HodnotaZetonov[6];
		// Indexes 0-2 show each player's remaining chips and 3-5 their current bet; prepisStavky
		// uses i and 3 + i.
		for (int i = 0; i < 6; i++) {
			hodnotyZetonov[i] = new HodnotaZetonov();
			add(hodnotyZetonov[i]);
		}
		hodnotyZetonov[0].setPosition(420, 310);
		hodnotyZetonov[1].setPosition(565, 100);
		hodnotyZetonov[2].setPosition(125, 100);
		hodnotyZetonov[3].setPosition(280, 280);
		hodnotyZetonov[4].setPosition(550, 200);
		hodnotyZetonov[5].setPosition(140, 200);

		// Vytvorenie kariet protihracov ako rubov.
		kartyProtihracov = new Turtle[4];
		// Opponent i uses index i*2 for the back (later the first card) and i*2+1 for the second
		// card, which stays hidden until the showdown.
		for (int i = 0; i < 4; i++) {
			kartyProtihracov[i] = new Turtle();
			this.add(kartyProtihracov[i]);
		}
		
		for (int i = 0; i < 2; i++) {
			kartyProtihracov[i * 2].setShape(new ImageShape("obrazky", "rozdane.png"));
			kartyProtihracov[i * 2 + 1].setVisible(false);
		}
		
		kartyProtihracov[0].turn(180);
		kartyProtihracov[0].setPosition(640, 195);
		kartyProtihracov[1].setPosition(690, 195);
		kartyProtihracov[2].setPosition(155, 195);
		kartyProtihracov[3].setPosition(105, 195);

		// Vytvori karty hraca
		mojeKarty = new Turtle[2];
		for (int i = 0; i < 2; i++) {
			mojeKarty[i] = new Turtle();
			this.add(mojeKarty[i]);
		}
		
		// obnovMojeKarty reads hra's cards, so hra must already exist at this point.
		obnovMojeKarty();
		mojeKarty[0].setPosition(335, 355);
		mojeKarty[1].setPosition(385, 355);

		// Vytvori tlacidlo na vypnutie a zapínanie hudby.
		tlacitkoHudby = new Hudba();
		tlacitkoHudby.setPosition(725, 5);
		this.add(tlacitkoHudby);

		// Vytvori tlacidlo na navrat do menu.
		tlacitkoSpat = new Spat();
		tlacitkoSpat.setPosition(10, 5);
		this.add(tlacitkoSpat);

		// Vytvori tlacidla na ovladanie.
		check = new Tlacitko("check.png", 1);
		// The Tlacitko numbers match the codes tahHraca reads from stlaceneTlacitko: 1 check, 2
		// call, 3 raise, 4 fold.
		check.setPosition(50, 450);
		this.add(check);
		
		raise = new Tlacitko("raise.png", 3);
		raise.setPosition(390, 450);
		this.add(raise);
		
		fold = new Tlacitko("fold.png", 4);
		fold.setPosition(560, 450);
		this.add(fold);

		call = new Tlacitko("call.png", 2);
		call.setPosition(220, 450);
		this.add(call);
		
		// Vytvori tlačidlo pokračuj.
		pokracuj = new Pokracuj();
		this.add(pokracuj);
		pokracuj.setPosition(280, 120);
		// Kept transparent until urcVyhru reveals it at the end of a hand.
		pokracuj.priehladne(true);

		// Vytvorí okno pre zobrazenie výhernej kombinácie.
		vyhernaKombinacia = new VyhernaKombinacia();
		this.add(vyhernaKombinacia);
		vyhernaKombinacia.setPosition(22, 540);

		// Vytvori korytnacky kariet na stole.
		kartyNaStole = new Turtle[5];
		for (int i = 0; i < 5; i++) {
			kartyNaStole[i] = new Turtle();
			kartyNaStole[i].setVisible(false);
			this.add(kartyNaStole[i]);
			// Spaced 50 apart: x = 280, 330, 380, 430, 480.
			kartyNaStole[i].setPosition(280 + 50 * i, 220);
		}

		// Vytvori korytnacku, ktorá obsahuje hodnotu všetkých stávok.
		vsetkyStavky = new HodnotaZetonov();
		this.add(vsetkyStavky);
		vsetkyStavky.setPosition(330, 150);
		// The pot starts at 0, overriding the 20000 default of HodnotaZetonov.
		vsetkyStavky.prepisHodnotu(0);

		// Nastavi stlacene tlacidlo na nulu
		stlaceneTlacitko = 0;
	}

	/**
	 * Spusti novu hru od zaciatku.
	 */
	public void start() {
		tlacitkoHudby.nacitaj();
		// start always builds a fresh Hra. novaHra replaces it again only when the player has no
		// chips.
		hra = new Hra();
		this.novaHra();
		
		// Prepis zobrazene stavky hracov.
		for (int i = 0; i < 3; i++) {
			hodnotyZetonov[i].prepisHodnotu(20000);
			hodnotyZetonov[i + 3].prepisHodnotu(0);
		}

		// Nastavi stlacene tlacidlo na nulu
		stlaceneTlacitko = 0;
	}

	/**
	 * Prekresli karty hraca
	 */
	private static void obnovMojeKarty() {
		for (int i = 0; i < 2; i++) {
			mojeKarty[i].setShape(new ImageShape("obrazky", hra.kartyHraca(0).get(i).toString() + ".png"));
		}
	}

	/**
	 * Odohra tahy vsetkych hracov s odchylkami kedy su allin
	 */
	public static void tahHraca() {
		if (stlaceneTlacitko == 1) {
			hra.vratHraca(0).check();
		} else if (stlaceneTlacitko == 2) {
			hra.vratHraca(0).call();
		} else if (stlaceneTlacitko == 3) {
			String suma = "0";
			// Accepts 1 to 9 digits above zero, which keeps parseInt within int range. The initial
			// "0" forces at least one prompt.
			while(!suma.matches("[0-9]{1,9}") || Integer.parseInt(suma) <= 0) {
				suma =  JOptionPane.showInputDialog("Zadaj sumu o ktorú chceš zvýšiť");
				if (suma == null) {
					// Cancel leaves without a move, and stlaceneTlacitko keeps its value.
					return;
				}
			}
			hra.vratHraca(0).raise(Integer.parseInt(suma));
		} else if (stlaceneTlacitko == 4) {
			hra.vratHraca(0).fold();
		}
		
		prepisStavky(0);
		stlaceneTlacitko = 0;
		
		// After the human acts, the opponents move and a card may be dealt.
		dokonciKolo();
		
		if (hra.kolo == 5) {
			urcVyhru();
		} else if (hra.vratHraca(0).isAllIn() || !hra.vratHraca(0).isVHre()) {
			call.deaktivuj();
			raise.deaktivuj();
			check.deaktivuj();
			fold.deaktivuj();
			
			// With the player all-in or folded, the buttons are disabled and the remaining streets
			// play out automatically until kolo reaches 5.
			while (hra.kolo < 5) {
				dokonciKolo();
			}
			
			urcVyhru();
			return;
		}
		
	}
	
	
	/**
	 * Inicializuje novú hru.
	 */
	public static void novaHra() {
		// A full restart happens only when the human is out of chips. Otherwise the chip counts
		// carry over into the next hand.
		if (hra.vratHraca(0).getVsetkyZetony() == 0) {
			hra = new Hra();
			for (int i = 0; i < 3; i++) {
				hodnotyZetonov[i].prepisHodnotu(20000);
				hodnotyZetonov[i + 3].prepisHodnotu(0);
			}

			// Nastavi stlacene tlacidlo na nulu
			stlaceneTlacitko = 0;
		}

		pokracuj.priehladne(true);

		vyhernaKombinacia.prepis("");
		
		for (int i = 0; i < 5; i++) {
			kartyNaStole[i].setVisible(false);
		}

		hra.novaHra();
		obnovMojeKarty();
		obnovKartyProtihracov();
		vsetkyStavky.prepisHodnotu(0);
		
		check.aktivuj();
		call.deaktivuj();
		fold.aktivuj();
		raise.aktivuj();
	}

	/**
	 * Metoda sluzi na skoncenie kola.
	 */
	private static void dokonciKolo() {
		hra.kolo();

		if (hra.dorovnane()) {
			hra.vyrovnajStavky();
			vsetkyStavky.prepisHodnotu(hra.getStavky());

			if (!hra.samVHre()) {
				// kolo 1 deals the flop and kolo 2 and 3 one card each. kolo 4 deals nothing and
				// the increment to 5 means showdown.
				if (hra.kolo == 1) {
					Plocha.flop();
					flop();
				} else if (hra.kolo < 4) {
					Plocha.rozdajDalsiu();
					dalsiaKarta();
				}

				hra.kolo++;
			} else {
				// If at most one player can still act, skip straight to the showdown.
				hra.kolo = 5;
				urcVyhru();
			}
		}
	}

	/**
	 * Po skonceni kola vybere vitaza podla kombinacie, pripise mu vyhru a
	 * ukaze jeho karty
	 */
	private static void urcVyhru() {
		check.deaktivuj();
		call.deaktivuj();
		fold.deaktivuj();
		raise.deaktivuj();

		for (int i = 0; i < 2; i++) {
			// Only opponents still in reveal their cards; folded hands stay hidden.
			if (hra.vratHraca(i + 1).isVHre()) {
				kartyProtihracov[i * 2].setShape(new ImageShape("obrazky", hra.kartyHraca(i + 1).get(0).toString() + ".png"));
				kartyProtihracov[i * 2 + 1].setShape(new ImageShape("obrazky", hra.kartyHraca(i + 1).get(1).toString() + ".png"));
				kartyProtihracov[i * 2 + 1].setVisible(true);
			}
		}

		hra.urcVyhru();

		pokracuj.priehladne(false);
		
		// Urci najlepsiu kombinaciu
		overNajlepsiuKombinaciu();
	}

	/**
	 * Prepise konkretne hodnoty zetonov
	 * 
	 * @param i
	 *            Cislo hraca podla ktoreho sa postupuje
	 */
	public static void prepisStavky(int i) {
		hodnotyZetonov[i].prepisHodnotu(hra.vratHraca(i).getVsetkyZetony());
		hodnotyZetonov[3 + i].prepisHodnotu(hra.vratHraca(i).getVklad());
		
		// The chip image is hidden only at exactly zero chips and shown again as soon as there are
		// chips.
		if (hra.vratHraca(i).getVsetkyZetony() == 0 && zetonyHracov[i].isVisible()) {
			zetonyHracov[i].setVisible(false);
		} else if (hra.vratHraca(i).getVsetkyZetony() != 0 && !zetonyHracov[i].isVisible()) {
			zetonyHracov[i].setVisible(true);
		}
	}

	/**
	 * Zobrazi karty na stole
	 */
	public static void flop() {
		for (int i = 0; i < 3; i++) {
			kartyNaStole[i].setShape(new ImageShape("obrazky", Plocha.ukazKarty().get(i).toString() + ".png"));
			kartyNaStole[i].setVisible(true);
		}
	}

	/**
	 * Ukaze karu, ktora je dalsia na rade na stole
	 */
	public static void dalsiaKarta() {
		// Called before kolo++: at kolo 2 this shows index 3 (turn) and at kolo 3 index 4 (river).
		kartyNaStole[hra.kolo + 1].setShape(new ImageShape("obrazky", Plocha.ukazKarty().get(hra.kolo + 1).toString() + ".png"));
		kartyNaStole[hra.kolo + 1].setVisible(true);
	}

	/**
	 * Vymeni obrazky kariet protihracov za rub
	 */
	public static void obnovKartyProtihracov() {
		for (int i = 0; i < 2; i++) {
			kartyProtihracov[i * 2].setShape(new ImageShape("obrazky", "rozdane.png"));
			kartyProtihracov[i * 2].setVisible(true);
			kartyProtihracov[i * 2 + 1].setVisible(false);
		}
	}
	
	/**
	 * Metoda odovzda hodnotu kariet a výhernú kombináciu hráča na porovnanie
	 * s najlepšími kombináciami.
	 */
	
	public static void overNajlepsiuKombinaciu() {
		// "value combination" format; HodnotaRukyComparator reads the number before the first
		// space.
		String hodnotaHraca = hra.vratHraca(0).hodnotaKariet() + " " + hra.vratHraca(0).getVyhernaKombinacia();
		
		NajlepsiaKombinacia.overHodnoty(hodnotaHraca);
	}
}
