// Stand-in for the audio clip of the sk.valmetor.jpaz2 framework (the maker's, served by no registry), and for the
// sound device: it plays through javax.sound.sampled where there is a device, and is silent where there is none.
package sk.valmetor.jpaz2;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

/**
 * A sound from a class-path resource.
 */
public class AudioClip {

    private final String resourcePath;
    private Clip clip;
    private double volume = 1;
    private boolean playing;

    /**
     * @param preload whether the sound is loaded now rather than when it is first played
     */
    public AudioClip(String folder, String fileName, boolean preload) {
        resourcePath = "/" + folder + "/" + fileName;
        if (preload) {
            load();
        }
    }

    private void load() {
        try (InputStream in = new BufferedInputStream(AudioClip.class.getResourceAsStream(resourcePath))) {
            Clip opened = AudioSystem.getClip();
            opened.open(AudioSystem.getAudioInputStream(in));
            clip = opened;
            setVolume(volume);
        } catch (Exception noDevice) {
            clip = null;
        }
    }

    /** 0 is silent, 1 is full volume. */
    public void setVolume(double volume) {
        this.volume = volume;
        if (clip != null && clip.isControlSupported(FloatControl.Type.MASTER_GAIN)) {
            FloatControl gain = (FloatControl) clip.getControl(FloatControl.Type.MASTER_GAIN);
            float decibels = (float) (20 * Math.log10(Math.max(volume, 0.0001)));
            gain.setValue(Math.max(gain.getMinimum(), Math.min(gain.getMaximum(), decibels)));
        }
    }

    public void playInLoop() {
        if (clip == null) {
            load();
        }
        if (clip != null) {
            clip.loop(Clip.LOOP_CONTINUOUSLY);
        }
        playing = true;
    }

    public void stop() {
        if (clip != null) {
            clip.stop();
        }
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
