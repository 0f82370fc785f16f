/*
 * Immutable value read by RecapPagerAdapter: text goes into tvStep, and imageId goes to
 * setImageResource on ivStep.
 */
package model;

/**
 * One step of the recap: its text and its image.
 */
public final class RecapStep {
    public final String text;
    public final int imageId;

    public RecapStep(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }
}
