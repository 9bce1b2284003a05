// Stand-in for the transition effects of the sk.valmetor.jpaz2 framework (the maker's, served by no registry).
package sk.valmetor.jpaz2;

/**
 * How a window changes the pane it shows.
 */
public enum TransitionEffect {
    /** The window darkens to black, the pane is swapped, and it lightens again. */
    FADE_OUT_BLACK_FADE_IN
}
