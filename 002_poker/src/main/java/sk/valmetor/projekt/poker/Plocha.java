package sk.valmetor.projekt.poker;

import java.util.ArrayList;
import java.util.List;

/**
 * Trieda reprezentuje stol v pokri. Nachadza sa na nom 5 kariet a pocita s
 * jednym balikom kariet. Ponuka metody pre rozdavanie viacerych kariet, To flop
 * sa rozdavaju automaticky naraz 3 karty, po nom 1 po kazdom kole.
 *
 */
public class Plocha {

    private static BalikKariet balik = new BalikKariet();
    /**
     * One table is shared through static state; novyBalikKariet replaces both the deck and the
     * dealt cards together.
     */
    private static List<Karta> karty = new ArrayList<Karta>();

    public Plocha() {
        
    }

    public static void flop() {
        for (int i = 0; i < 3; i++) {
            // The first card drawn is discarded, so each card placed on the table takes two from
            // the deck. The flop uses six.
            balik.nahodnaKarta();
            karty.add(balik.nahodnaKarta());
        }
    }

    public static void rozdajDalsiu() {
        balik.nahodnaKarta();
        karty.add(balik.nahodnaKarta());
    }

    /**
     * Copies are returned, so callers cannot change the table's own list.
     */
    public static List<Karta> ukazKarty() {
        List<Karta> kartyNaStole = new ArrayList<Karta>();
        for (Karta karta : karty) {
            kartyNaStole.add(new Karta(karta.getHodnota(), karta.getFarba()));
        }
        return kartyNaStole;
    }

    public static BalikKariet getBalik() {
        return balik;
    }

    public static void novyBalikKariet(){
        balik = new BalikKariet();
        karty = new ArrayList<Karta>();
    }

    @Override
    public String toString() {
        String vysledok = new String();
        for (Karta karta : karty) {
            vysledok += karta.toString() + ", ";
        }
        return vysledok;
    }

}
