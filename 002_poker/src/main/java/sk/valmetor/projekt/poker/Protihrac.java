/*
 * Computer opponent that turns the score of its hand into a betting move. zvysit maps
 * hodnotaKariet from Ruka to a strength of -1 to 2 using different thresholds in each betting
 * round Hra.kolo. urobTah picks fold, check or raise from that strength and from
 * Hra.najvyssiVklad. The zvysovalVklad flag makes a raise alternate with a check on the next turn.
 */
package sk.valmetor.projekt.poker;

import java.util.ArrayList;
import java.util.List;

/**
 * Trieda Protihrac, ktora rozsiruje triedu Ruka, simuluje rozhodovanie hraca,
 * ktory nie je ovladany uzivatelom. Rozhodovanie je zalozene na hode niektorych
 * sanci a podla sanci vykonava tah.
 *
 */
public class Protihrac extends Ruka {

    /**
     * True after this opponent raised; the next strong turn checks instead and clears it.
     */
    private boolean zvysovalVklad;
    
    public Protihrac(){
        super();
        zvysovalVklad = false;
    }

    /**
     * 
     * @param vsetkyKarty
     * @return true ak jedna dalsia karta doplni postupku.
     */
    private boolean sancaNaPostupku(List<Karta> vsetkyKarty) {
        List<Karta> karty = new ArrayList<Karta>();
        karty.addAll(vsetkyKarty);
        // Tries one extra card of each rank from 0 through 11 and reports whether any of them
        // completes a straight; the test card is removed again before the next rank.
        for (int j = 0; j < 12; j++) {
            Karta karta = new Karta(j, 0);
            karty.add(karta);
            if (jePostupka(karty) > -1) {
                return true;
            }
            karty.remove(karta);
        }
        return false;
    }

    /**
     * Vypocitava, ci je šanca ze automat zvysi alebo nezvysi svoj vklad v
     * danom kole.
     *
     * @param vsetkyKarty
     * @return -1, 0, 1 alebo 2 podla sily kariet v danom kole.
     */
    private int zvysit(List<Karta> vsetkyKarty) {
        // Worked example: a pair of rank 5 scores 13 + 5 = 18. In round 2 that is not below 15 but
        // is below 26, so the result is 0. A high card below 7 in round 1 gives -1 unless both
        // hand cards share a suit.
        int hodnota = hodnotaKariet();
        if (Hra.kolo == 1) {
            if (hodnota < 7 && voFarbe(getKartyNaRuke()) != 2) {
                return -1;
            } else if (hodnota < 13) {
                return 0;
            } else {
                return 1;
            }
        } else if (Hra.kolo == 2) {
            if (hodnota < 15 && voFarbe(vsetkyKarty) < 4 && !sancaNaPostupku(vsetkyKarty)) {
                return -1;
            } else if (hodnota < 26) {
                return 0;
            } else if (hodnota < 1400) {
                return 1;
            } else {
                return 2;
            }
        } else if (Hra.kolo == 3) {
            if (hodnota < 23 && voFarbe(vsetkyKarty) < 4 && !sancaNaPostupku(vsetkyKarty)) {
                return -1;
            } else if (hodnota < 500) {
                return 0;
            } else if (hodnota < 1506) {
                return 1;
            } else {
                return 2;
            }
        } else {
            if (hodnota < 26) {
                return -1;
            } else if (hodnota < 1005) {
                return 0;
            } else if (hodnota < 1515) {
                return 1;
            } else {
                return 2;
            }
        }
    }
    
    @Override
    public void urobTah(){
        if(!isAllIn() && isVHre()){
        List<Karta> vsetkyKarty = new ArrayList<Karta>();
        vsetkyKarty.addAll(getKartyNaRuke());
        vsetkyKarty.addAll(Plocha.ukazKarty());
            // zvysit is deterministic, so calling it again in each branch gives the same strength.
            if (zvysit(vsetkyKarty) < 0) {
                if (getVklad() < Hra.najvyssiVklad) {
                    fold();
                } else {
                    check();
                }
            } else if (zvysit(vsetkyKarty) == 0) {
                if(Hra.najvyssiVklad <= 3000){
                    check();
                } else{
                    fold();
                }
            } else if (zvysit(vsetkyKarty) == 1) {
                if(!zvysovalVklad){
                    if(Hra.najvyssiVklad < 9000){
                        // With 20000 chips the raise is a random amount from 1 to 5000.
                        raise((int)(Math.random()*(getVsetkyZetony()/4)+1));
                        zvysovalVklad = true;
                    } else{
                        fold();
                    }
                } else {
                    // After its own raise it checks, which calls when behind, unless the table bet
                    // is at least 9000 and above its own bet.
                    if(Hra.najvyssiVklad == getVklad() || Hra.najvyssiVklad < 9000){
                        check();
                        zvysovalVklad = false;
                    } else{
                        fold();
                    }
                }
            } else {
                if(!zvysovalVklad){
                    raise((int)(Math.random()*getVsetkyZetony()+1));
                    zvysovalVklad = true;
                } else{
                    check();
                    zvysovalVklad = false;
                }
            }
        }
    }

    public boolean isZvysovalVklad() {
        return zvysovalVklad;
    }

    public void setZvysovalVklad(boolean zvysovalVklad) {
        this.zvysovalVklad = zvysovalVklad;
    }
    
    
}
