/*
 * Immutable value for one row of a film list, read only through its getters by MovieAdapter when a
 * row is bound; all six fields are fixed in the constructor.
 */
package com.privonex.gk.grm;

/**
 * One row of a film or series list: the description is a string resource id.
 */
public class Movie {

    private final String title;
    private final String year;
    private final String duration;
    private final int image;
    private final String category;
    /**
     * Handed to TextView.setText as an int, so it must be a string resource id; a zero or unknown
     * id makes that call throw Resources.NotFoundException when the row is bound.
     */
    private final int description;

    public Movie(String title, String year, String duration, int image, String category, int description) {
        this.title = title;
        this.year = year;
        this.duration = duration;
        this.image = image;
        this.category = category;
        this.description = description;
    }

    public String getTitle() { return title; }

    public String getYear() { return year; }

    public String getDuration() { return duration; }

    public int getImage() { return image; }

    public String getCategory() { return category; }

    public int getDescription() { return description; }
}
