/*
 * Shows the screen listing the top ten best hand values and keeps them in the text file
 * najKombinacie.txt in the working directory. The constructor stamps the background once, adds the
 * music and back buttons, and creates the file with a placeholder line if it does not exist. Each
 * call to start redraws the background, reloads the file and prints the entries. The static
 * overHodnoty can be called from anywhere to merge a new result into the same file, but it uses
 * the file set up by the constructor.
 */
package sk.valmetor.projekt.poker;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import sk.valmetor.jpaz2.ImageShape;
import sk.valmetor.jpaz2.Pane;
import sk.valmetor.jpaz2.Turtle;

/**
 * Zobrazuje top najlepsich kombinacii.
 *
 */
public class NajlepsiaKombinacia extends Pane {

    private Hudba tlacitkoHudby;
    private Spat tlacitkoSpat;

    /**
     * Shared by the static methods but assigned only in priprav, so overHodnoty and nacitajHodnoty
     * need a NajlepsiaKombinacia to have been constructed first.
     */
    private static File subor;
    /**
     * Replaced with a new list on every load, so it always mirrors the file rather than
     * accumulating.
     */
    private static List<String> najHodnoty;

    public NajlepsiaKombinacia() {
        super(794, 594);
        priprav();
    }

    private void priprav() {
        setBorderWidth(0);

        Turtle kreslic = new Turtle();
        kreslic.setShape(new ImageShape("obrazky", "najlepsiaKombinacia.png"));
        add(kreslic);
        kreslic.center();
        kreslic.stamp();
        remove(kreslic);

        tlacitkoHudby = new Hudba();
        tlacitkoHudby.setPosition(725, 5);
        add(tlacitkoHudby);

        tlacitkoSpat = new Spat();
        tlacitkoSpat.setPosition(10, 5);
        add(tlacitkoSpat);

        // The placeholder line does not begin with an integer, so a freshly created file loads as
        // an empty list.
        subor = new File("najKombinacie.txt");
        if (!subor.exists()) {
            PrintWriter pw = null;
            try {
                pw = new PrintWriter(subor);
                pw.println("žiaden záznam");
            } catch (FileNotFoundException e) {
                System.err.println("subor sa nenasiel");
            } finally {
                if (pw != null) {
                    pw.close();
                }
            }
        }
    }

    public void start() {
        tlacitkoHudby.nacitaj();
        // start runs on every visit to the screen, so earlier stamps and printed text are wiped
        // before redrawing.
        clear();
        Turtle kreslic = new Turtle();
        kreslic.setShape(new ImageShape("obrazky", "najlepsiaKombinacia.png"));
        add(kreslic);
        kreslic.center();
        kreslic.stamp();
        remove(kreslic);

        nacitajHodnoty();
        vypisHodnoty();
    }

    /**
     * Overi ci sa hodnota hraca nachadza v uz nahratych hodnotach. Ak sa v nich
     * nenachadza, pridá hru do top 10 hier, ak sa medzi nimi nachadza, nič.
     *
     * @param hodnotaHraca
     */
    public static void overHodnoty(String hodnotaHraca) {
        nacitajHodnoty();
        boolean uzSaVyskytuje = false;
        // Duplicates are detected by exact string equality, so the same result saved twice keeps
        // only one entry.
        for (int i = 0; i < najHodnoty.size(); i++) {
            if (najHodnoty.get(i).equals(hodnotaHraca)) {
                uzSaVyskytuje = true;
            }
        }

        if (!uzSaVyskytuje) {
            najHodnoty.add(hodnotaHraca);
            Collections.sort(najHodnoty, new HodnotaRukyComparator());
            PrintWriter pw = null;
            try {
                pw = new PrintWriter(subor);
                // Only the first ten entries after sorting are written, so with eleven entries the
                // last one is dropped from the file.
                if (najHodnoty.size() <= 10) {
                    for (String hodnota : najHodnoty) {
                        pw.println(hodnota);
                    }
                } else {
                    for (int i = 0; i < 10; i++) {
                        pw.println(najHodnoty.get(i));
                    }
                }
            } catch (FileNotFoundException e) {
                System.err.println("subor sa nenasiel");
            } finally {
                if (pw != null) {
                    pw.close();
                }
            }
        }
    }

    /**
     * Nacita hodnoty uzivatela z ulozeneho suboru.
     */
    private static void nacitajHodnoty() {
        najHodnoty = new ArrayList<>();
        Scanner sc = null;
        try {
            sc = new Scanner(subor);
            // Reading stops at the first line whose leading token is not an integer, so every
            // stored line is expected to start with a number.
            while (sc.hasNextInt()) {
                najHodnoty.add(sc.nextLine());
            }
        } catch (FileNotFoundException e) {
            System.err.println("subor sa nenasiel");
        } finally {
            if (sc != null) {
                sc.close();
            }
        }
    }

    /**
     * Vypise hodnoty najlepsich kombinacii uzivatelovi.
     */
    private void vypisHodnoty() {
        Turtle korytnacka = new Turtle();
        korytnacka.setVisible(false);
        korytnacka.turn(90);
        korytnacka.setPenColor(Color.yellow);
        korytnacka.setFont(new Font("Lucida Sans", Font.BOLD, 20));
        add(korytnacka);
        korytnacka.setPosition(395, 80);
        for (int i = 0; i < najHodnoty.size(); i++) {
            // Prints each entry from its first space onward, dropping the leading number token and
            // showing the rest centred, 30 pixels per row.
            korytnacka.printCenter(najHodnoty.get(i).substring(najHodnoty.get(i).indexOf(" ")));
            korytnacka.setPosition(korytnacka.getX(), korytnacka.getY() + 30);
        }
    }

}
