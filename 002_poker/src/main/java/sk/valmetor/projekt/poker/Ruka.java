package sk.valmetor.projekt.poker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Trieda reprezentuje dve karty, ktore si hrac v pokri drzi v ruke. Ponuka
 * metody na vyhodnotenie kariet v hre a na ovladanie vkladu hraca (raise,
 * call, check, fold).
 *
 */
public class Ruka {

    /**
     * Karty, ktore hrac ma v ruke. Velkost kariet je maximalne 2.
     */
    private List<Karta> kartyNaRuke = new ArrayList<Karta>();
    /**
     * Typ najpocetnejsej farby kariet.
     */
    private int najpocetnejsiaFarba;
    /**
     * Every hand starts with 20000 chips.
     */
    private int vsetkyZetony;
    /**
     * Pocet zetonov, ktore hrac vlozil do hry v aktualnom kole.
     */
    private int vklad;
    /**
     * String reprezentuje vyhernu kombinaciu. Nadoberie tuto hodnotu az po
     * vypocitani hodnoty v metode hodnotaKariet().
     */
    private String vyhernaKombinacia = new String();
    /**
     * In game.
     */
    private boolean vHre;
    /**
     * Hrac vsadil vsetky svoje zetony.
     */
    private boolean allIn;

    /**
     * Kontruktor vygeneruje dve nahodne karty
     */
    public Ruka() {
        // Cards are drawn from the deck currently held by Plocha, so the deck must be reset there
        // before new hands are dealt.
        vsetkyZetony = 20000;
        vHre = true;
        allIn = false;
        vklad = 0;
        for (int i = 0; i < 2; i++) {
            kartyNaRuke.add(Plocha.getBalik().nahodnaKarta());
        }
        Collections.sort(kartyNaRuke, new KartyPodlaHodnotyComparator());
    }

    /**
     * Pripravi hráča na dalsie kolo (dalsi hand).
     */
    public void dalsieKolo() {
        // A player with no chips stays out of the hand and gets no new cards.
        if (vsetkyZetony != 0) {
            vHre = true;
            allIn = false;
            vklad = 0;
            kartyNaRuke = new ArrayList<Karta>();
            for (int i = 0; i < 2; i++) {
                kartyNaRuke.add(Plocha.getBalik().nahodnaKarta());
            }
            Collections.sort(kartyNaRuke, new KartyPodlaHodnotyComparator());
        } else{
            vHre = false;
        }
    }

    public boolean isAllIn() {
        // The result comes from the chip count, not from the allIn field, so any player with zero
        // chips counts as all-in.
        if (vsetkyZetony <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Vypocita hodnotu kariet na ruke spolu s kartami na stole pomocou
     * ostatnych metod.
     *
     * @return int - numericka hodnota kariet
     */
    public int hodnotaKariet() {
        // Hand cards plus the table, at most seven cards.
        List<Karta> vsetkyKarty = new ArrayList<Karta>();
        vsetkyKarty.addAll(kartyNaRuke);
        vsetkyKarty.addAll(Plocha.ukazKarty());

        // Each winning method is called again as the return value. Its text is therefore the one
        // left in vyhernaKombinacia, even though earlier tests overwrote it. Scores rise with the
        // rank of the combination, so hands compare by plain integer order.
        if (jeStraightFlush(vsetkyKarty) > -1) {
            return jeStraightFlush(vsetkyKarty);
        } else if (jeNtica(vsetkyKarty) > 200000) {
            return jeNtica(vsetkyKarty);
        } else if (jeFarba(vsetkyKarty) > -1) {
            return jeFarba(vsetkyKarty);
        } else if (jePostupka(vsetkyKarty) > -1) {
            return jePostupka(vsetkyKarty);
        } else if (jeNtica(vsetkyKarty) > -1) {
            return jeNtica(vsetkyKarty);
        } else {
            return jeVysokaKarta(vsetkyKarty);
        }
    }

    /**
     * @return karty drzane v ruke ako String
     */
    @Override
    public String toString() {
        return kartyNaRuke + "";
    }

    /**
     * Najde najvyssiu kartu vo vsetkyKarty, nastavi atribut vyhernaKombinacia
     * na jej hodnotu a vrati jej numericku hodnotu.
     *
     * @param vsetkyKarty - karty s ktorymi pocita algoritmus na zistenie
     * vyhernej kombinacie
     * @return hodnota vysokej karty
     */
    public int jeVysokaKarta(List<Karta> vsetkyKarty) {
        int hodnota = 0;
        for (Karta karta : vsetkyKarty) {
            if (hodnota < karta.getHodnota()) {
                hodnota = karta.getHodnota();
            }
        }
        vyhernaKombinacia = "Vysoka karta - " + Karta.hodnotaNaString(hodnota);
        return hodnota;
    }


    /**
     * Vracia kartyv ruke
     *
     * @return kartyv ruke ako List Karta
     */
    public List<Karta> getKartyNaRuke() {
        return kartyNaRuke;
    }

    /**
     * Zisti, ci sa vo vsetkyKarty nachadza dvojica, dve dvojice, trojica, full
     * house alebo stvorica. Nastavi atribut vyhernaKombinacia a vrati hodnotu
     * najdenej kombinacie.
     *
     * @param vsetkyKarty - karty s ktorymi pocita algoritmus na zistenie
     * vyhernej kombinacie
     * @return hodnota najdenej kombinacie alebo -1
     */
    public int jeNtica(List<Karta> vsetkyKarty) {
        int hodnota1 = -1;
        int hodnota2 = -1;
        boolean moznostFullHouse = false;
        boolean poker = false;

        // Values are scanned from highest to lowest, so hodnota1 and hodnota2 hold the highest
        // groups. With three pairs the lowest one is dropped.
        for (int i = 12; i >= 0; i--) {
            int pocet = 0;
            for (int j = 0; j < vsetkyKarty.size(); j++) {
                if (vsetkyKarty.get(j).getHodnota() == i) {
                    pocet++;
                }
            }
            if (pocet == 2 && hodnota1 == -1) {
                hodnota1 = i;
            } else if (pocet == 2 && hodnota1 != -1 && hodnota2 == -1) {
                hodnota2 = i;
            } else if (pocet == 3 && hodnota1 == -1) {
                hodnota1 = i;
                moznostFullHouse = true;
            } else if (pocet == 3 && moznostFullHouse == true && hodnota2 == -1) {
                hodnota2 = i;
            } else if (pocet == 3 && moznostFullHouse == false && hodnota1 != -1) {
                hodnota2 = hodnota1;
                hodnota1 = i;
                moznostFullHouse = true;
            } else if (pocet == 4) {
                poker = true;
                hodnota1 = i;
                break;
            }
        }
        if (poker) {
            vyhernaKombinacia = "Stvorica - " + Karta.hodnotaNaString(hodnota1);
            return 1400012 + hodnota1;
        } else if (moznostFullHouse) {
            if (hodnota2 != -1) {
                vyhernaKombinacia = "FullHouse -" + Karta.hodnotaNaString(hodnota1) + ", " + Karta.hodnotaNaString(hodnota2);
                // For example, three 10s (8) with two 4s (2) give 10 * 100000 + 2 = 1000002.
                return (hodnota1 + 2) * 100000 + hodnota2;
            } else {
                vyhernaKombinacia = "Trojica - " + Karta.hodnotaNaString(hodnota1);
                return 1000 + 500 + hodnota1;
            }
        } else if (hodnota2 != -1) {
            vyhernaKombinacia = "Dve dvojice - " + Karta.hodnotaNaString(hodnota1) + ", " + Karta.hodnotaNaString(hodnota2);
            // For example, pairs of value 11 and 3 give 100 * 13 + 3 = 1303.
            return 100 * (hodnota1 + 2) + hodnota2;
        } else if (hodnota1 != -1) {
            vyhernaKombinacia = "Dvojica - " + Karta.hodnotaNaString(hodnota1);
            return 13 + hodnota1;
        }
        return -1;
    }

    /**
     * Zisti, ci sa vo vsetkyKarty nachadza postupka piatich kariet. Hlada od
     * najvyssej karty i zostupne, eso moze doplnit postupku od najnizsej
     * karty. Nastavi atribut vyhernaKombinacia.
     *
     * @param vsetkyKarty - karty, v ktorych sa hlada postupka
     * @return hodnota najväčšej tam nájdenej postupky alebo -1
     */
    protected int jePostupka(List<Karta> vsetkyKarty) {
        // Starts are tried from the highest value down, so the highest straight is returned. The
        // value 3 is the lowest start because an ace completes 0–3.
        for (int i = 12; i >= 3; i--) {
            int j = 0;
            boolean jePostupka = true;
            boolean naslo = true;
            while (naslo && j < 5) {
                naslo = false;
                for (Karta karta : vsetkyKarty) {
                    if (karta.getHodnota() == i - j) {
                        naslo = true;
                    }
                }
                // When value 0 is found for a start of 3, an ace (12) completes the lowest
                // straight.
                if (i == 3 && j == 3 && naslo) {
                    for (Karta karta : vsetkyKarty) {
                        if (karta.getHodnota() == 12) {
                            jePostupka = true;
                            // eso dopĺňa postupku, dalsiu kartu uz netreba hladat
                            j = 4;
                            break;
                        }
                    }
                }
                j++;
                if (!naslo) {
                    jePostupka = false;
                }
            }
            if (jePostupka) {
                vyhernaKombinacia = "Postupka po " + Karta.hodnotaNaString(i);
                // The lowest straight scores 1513 and the ace-high straight 1522.
                return 1500 + 10 + i;
            }
        }
        return -1;
    }

    /**
     * Ak je vo vsetkyKarty aspon 5 kariet jednej farby, nastavi atribut
     * vyhernaKombinacia a vrati hodnotu vypocitanu z piatich kariet
     * najpocetnejsej farby.
     *
     * @param vsetkyKarty - karty
     * @return int - hodnota farby vyhernej kombinacie, alebo -1
     */
    private int jeFarba(List<Karta> vsetkyKarty) {
        List<Karta> kartyVoFarbe = new ArrayList<Karta>();
        if (voFarbe(vsetkyKarty) >= 5) {
            vyhernaKombinacia = "Farba - " + Karta.farbaNaString(najpocetnejsiaFarba);
            for (Karta karta : vsetkyKarty) {
                if (karta.getFarba() == najpocetnejsiaFarba) {
                    kartyVoFarbe.add(new Karta(karta.getHodnota(), karta.getFarba()));
                }
            }
            Collections.sort(kartyVoFarbe, new KartyPodlaHodnotyComparator());

            // The first five cards after sorting are weighted 10000, 1000, 100, 10 and 1.
            return 10000 * kartyVoFarbe.get(0).getHodnota() + 1000
                    * kartyVoFarbe.get(1).getHodnota() + 100
                    * kartyVoFarbe.get(2).getHodnota() + 10
                    * kartyVoFarbe.get(3).getHodnota()
                    + kartyVoFarbe.get(4).getHodnota();
        }
        return -1;
    }

    /**
     * Colours 0–3 are counted. Only a strictly larger count changes najpocetnejsiaFarba, so a tie
     * keeps the lower colour. An empty list returns 0 and leaves the field unchanged.
     */
    public int voFarbe(List<Karta> vsetkyKarty) {
        int konecnyPocet = 0;
        for (int i = 0; i < 4; i++) {
            int pocet = 0;
            for (Karta karta : vsetkyKarty) {
                if (karta.getFarba() == i) {
                    pocet++;
                }
            }
            if (pocet > konecnyPocet) {
                konecnyPocet = pocet;
                najpocetnejsiaFarba = i;
            }
        }
        return konecnyPocet;
    }

    /**
     * Ak sa vo vsetkyKarty nachadza straight flush, ulozi to do vyhernej
     * kombinacie a zaroven vrati jeho hodnotu.
     *
     * @param vsetkyKarty - zoznam kariet, v ktorom sa hlada straight flush
     * @return hodnota straight flushu alebo -1
     */
    private int jeStraightFlush(List<Karta> vsetkyKarty) {
        // The straight is checked only among cards of the most frequent colour, so both conditions
        // must hold in the same colour.
        List<Karta> kartyVoFarbe = new ArrayList<Karta>();
        voFarbe(vsetkyKarty);
        for (Karta karta : vsetkyKarty) {
            if (karta.getFarba() == najpocetnejsiaFarba) {
                kartyVoFarbe.add(karta);
            }
        }
        if ((jeFarba(vsetkyKarty) > -1) && (jePostupka(kartyVoFarbe) > -1)) {
            // Dividing the flush score by 10 and adding 1400026 puts every straight flush above
            // the highest four of a kind, which is 1400024.
            int hodnota = jeFarba(vsetkyKarty) / 10 + 1400026;
            vyhernaKombinacia = "Straight Flush - po " + Karta.hodnotaNaString(jePostupka(kartyVoFarbe) - 1500 - 10);
            return hodnota;
        } else {
            return -1;
        }
    }

    public String getVyhernaKombinacia() {
        return vyhernaKombinacia;
    }

    public void raise(int suma) {
        // A raise never exceeds the remaining chips; reaching them marks all-in.
        if (suma >= vsetkyZetony) {
            suma = vsetkyZetony;
            allIn = true;
        }
        // A raise whose total stays below the highest bet becomes a call. For example, with vklad
        // 100, a highest bet of 500 and a raise of 200, the total 300 falls short and the player
        // calls.
        if (vklad + suma >= Hra.najvyssiVklad) {
            vklad += suma;
            Hra.zvysNajvyssiVklad(vklad);
            vsetkyZetony -= suma;
        } else{
            call();
        }
    }

    public int getVklad() {
        return vklad;
    }
    
    /**
     * Replaces vklad instead of adding to it, and takes the amount from the chips, capped at all
     * of them.
     */
    public void setVklad(int suma) {
        if (suma >= vsetkyZetony) {
            suma = vsetkyZetony;
            allIn = true;
        }
        vklad = suma;
        vsetkyZetony -= suma;
    }

    /**
     * Hracovi sa pripocitaju zetony podla toho, kolko zarobil v danom kole.
     *
     */
    public void vyhraj(int suma) {
        this.vsetkyZetony += suma;
        if (allIn == true) {
            allIn = false;
        }
    }

    /**
     * Ak je vklad hraca mensi ako je najvyssi vklad na stole, check sa
     * povazuje za call.
     */
    public void check() {
        // Does nothing when the bet already matches the highest one.
        if (vklad < Hra.najvyssiVklad) {
            call();
        }
    }

    /**
     * Dorovna vklad hraca na najvyssi vklad na stole. Ak hrac nema dost
     * zetonov, vlozi vsetky a je all-in.
     */
    public void call() {
        int suma = Hra.najvyssiVklad - vklad;
        if (suma == 0) {
            check();
        }
        // For example, with a highest bet of 1000, vklad 400 and 300 chips, the call costs 600.
        // The player puts in 300, reaches vklad 700 and is all-in. A player with 0 chips becomes
        // all-in even when the call costs 0.
        if (suma >= getVsetkyZetony()) {
            suma = getVsetkyZetony();
            vklad += suma;
            allIn = true;
        } else{
            vklad = Hra.najvyssiVklad;
        }
        vsetkyZetony -= suma;
    }

    public void fold() {
        vHre = false;
    }

    public boolean isVHre() {
        return vHre;
    }

    public int getVsetkyZetony() {
        return vsetkyZetony;
    }
    
    /**
     * Protihrac overrides this; the user's hand hands the move to the game screen.
     */
    public void urobTah(){
        HraciaObrazovka.tahHraca();
    }
    
}
