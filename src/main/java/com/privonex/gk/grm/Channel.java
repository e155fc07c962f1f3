package com.privonex.gk.grm;

/**
 * One live channel of the channels tab: its logo and its name.
 */
public class Channel {

    private final int image;
    private final String category;

    public Channel(int image, String category) {
        this.image = image;
        this.category = category;
    }

    public int getImage() { return image; }

    public String getCategory() { return category; }
}
